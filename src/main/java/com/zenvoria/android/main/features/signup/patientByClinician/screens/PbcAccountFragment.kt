/*
 * Collects a username and password for one signup step, prefilling both from callback.signupData
 * and writing them back when Next is pressed. When the username field loses focus, its text is
 * checked through callback.validateEmailUsername. A failed check shows the server's error and any
 * suggested names, and picking a suggestion fills the field. The isUsernameValid subject is shared
 * by the validation stream, the suggestion click handler and the Next-button logic. The host
 * activity's Next button is enabled only while the password is non-blank and the latest username
 * state is true.
 */
package com.zenvoria.android.main.features.signup.patientByClinician.screens

import android.os.Bundle
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvoria.android.adapter.SuggestedUsernameAdapter
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.hide
import com.zenvoria.android.main.app.hideKeyboard
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.app.makeContentVisibilityToggleTextual
import com.zenvoria.android.main.app.show
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.databinding.FragmentPbcAccountBinding
import com.zenvoria.android.main.features.signup.patientByClinician.PatientByClinicianSignupActivity
import com.zenvoria.android.main.features.signup.patientByClinician.PbcBaseFragment
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxTextView
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.BehaviorSubject
import rx.lang.kotlin.addTo
import rx.lang.kotlin.filterNotNull
import rx.lang.kotlin.subscribeWith

class PbcAccountFragment : PbcBaseFragment() {

    private lateinit var binding: FragmentPbcAccountBinding
    private lateinit var suggestedUsernameAdapter: SuggestedUsernameAdapter
    /**
     * Starts at false so combineLatest can emit at once and Next starts disabled; being a
     * BehaviorSubject, it replays the latest value to the combined stream.
     */
    private val isUsernameValid = BehaviorSubject(false)

    companion object {
        fun getInstance() = PbcAccountFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPbcAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        with(callback.signupData) {
            // Runs before usernameValidation installs the input filter, so a stored username is
            // shown as saved, with no leading character stripped.
            binding.usernameEdit.setText(username ?: "")
            binding.passwordEdit.setText(password ?: "")
            binding.passwordLayout.makeContentVisibilityToggleTextual(binding.passwordEdit, false)
        }

        val headline = PostSignUpDataHolder.getString(requireContext(), "create_client_account")
        val username = PostSignUpDataHolder.getString(requireContext(), "an_pbc_username_label")
        val password = PostSignUpDataHolder.getString(requireContext(), "an_pbc_password_label")

        binding.headline.text = headline
        binding.usernameLabel.text = username
        binding.passwordTitleLayout.text = password

        initHelpTextIcon()

        // The validation stream reads suggestedUsernameAdapter only inside callbacks that fire
        // after a blur, so creating the adapter on the next line is early enough.
        usernameValidation()
        initSuggestionsRecyclerView()
        resolveNextButtonState()
    }

    private fun initHelpTextIcon() {
        val helpText = PostSignUpDataHolder.getString(requireContext(), "an_pbc_help_text")
        // The two leading spaces matter: the first character (0..1) is replaced by the icon span
        // and the second separates the icon from the text.
        val spannableString = SpannableString("  $helpText")
        val image = ContextCompat.getDrawable(requireContext(), R.drawable.ic_grey_email)
        // ImageSpan draws using the drawable's bounds, so they are set to its intrinsic size
        // first.
        image?.setBounds(0, 0, image.intrinsicWidth, image.intrinsicHeight)
        val span = image?.let { ImageSpan(it, DynamicDrawableSpan.ALIGN_BASELINE) }
        spannableString.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.helpText.text = spannableString
    }

    /**
     * Example: password "abc" with the username state true enables Next; password "   " is blank,
     * so it stays disabled whatever the username state is.
     */
    private fun resolveNextButtonState() {
        //subscribe to the validation of the EditText fields
        Observable.combineLatest(
                RxTextView.textChanges(binding.passwordEdit),
                isUsernameValid
        ) { passwordText, usernameValid -> (!passwordText.isBlank()) && usernameValid }
                .subscribe {
                    // Nullable cast, so no call is made once the fragment is detached and activity
                    // is null.
                    val activity = activity as PatientByClinicianSignupActivity?
                    activity?.setNextButtonEnableState(it)
                }.addTo(subscriptions)
    }

    private fun usernameValidation() {
        // drops a leading '@', '+' or '%' typed into an empty field
        val specialCharFilter = InputFilter { source, _, _, dest, _, _ ->
            if (source.startsWith("@") || source.startsWith("+") || source.startsWith("%")) {
                // Example: typing "@bob" into an empty field stores "bob", but "a@" is kept
                // because dest is not empty, and "@@x" loses only its first character. Returning
                // null keeps the input unchanged.
                if (dest.isEmpty()) {
                    return@InputFilter source.subSequence(1, source.length).toString()
                }
            }
            return@InputFilter null
        }
        binding.usernameEdit.filters = arrayOf(specialCharFilter)

        // focusChanges emits the current focus state on subscribe; skip(1) drops it, and the
        // filter keeps only loss-of-focus events.
        RxView.focusChanges(binding.usernameEdit).skip(1)
                .filter { hasFocus -> !hasFocus }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // Clears the previous result before each new check, including blank usernames.
                    binding.validUsernameIcon.hide()
                    binding.usernameLayout.isErrorEnabled = false
                }.filter {
                    // A blank username never reaches the server; the icon and error are still
                    // cleared above, and isUsernameValid is set to false.
                    val hasUsername = !binding.usernameEdit.text.isNullOrBlank()
                    if (!hasUsername) isUsernameValid.onNext(false)
                    hasUsername
                }.doOnNext {
                    binding.usernameProgress.show()
                    binding.suggestedUserNamesContainer.hide()
                    suggestedUsernameAdapter.setItems(emptyList())
                }.switchMap {
                    callback.validateEmailUsername(binding.usernameEdit.text.toString())
                }.map {
                    it.response
                }.filterNotNull()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    isUsernameValid.onNext(false)
                    binding.validUsernameIcon.hide()
                    binding.usernameProgress.hide()
                    this.logger().e(it)
                }
                .retry()
                .subscribeWith {
                    onNext {
                        binding.usernameProgress.hide()
                        if (it.success()) {
                            isUsernameValid.onNext(true)
                            binding.validUsernameIcon.show()
                        } else {
                            isUsernameValid.onNext(false)
                            // Shows the message of the last non-null entry in the error list.
                            binding.usernameLayout.error = it.errors()?.lastOrNull { error -> error != null }?.error()
                            it.data()?.let { data ->
                                if (data is Array<*> && data.isArrayOf<String>()) {
                                    @Suppress("UNCHECKED_CAST")
                                    val suggestions = (data as Array<String>).toList()
                                    binding.suggestedUserNamesContainer.show()
                                    suggestedUsernameAdapter.setItems(suggestions)
                                    binding.usernameLayout.hideKeyboard()
                                }
                            }
                        }
                    }
                    onError {
                        isUsernameValid.onNext(false)
                        binding.validUsernameIcon.hide()
                        binding.usernameProgress.hide()
                        this.logger().e(it)
                    }
                }
                .addTo(subscriptions)
    }

    private fun initSuggestionsRecyclerView() {
        // A picked suggestion is marked valid directly, with no new request; setText does not
        // change focus, so the blur-driven validation does not run again.
        suggestedUsernameAdapter = SuggestedUsernameAdapter(
                onUsernameSelected = {
                    suggestedUsernameAdapter.setItems(emptyList())
                    binding.suggestedUserNamesContainer.hide()
                    binding.usernameEdit.setText(it)
                    binding.usernameLayout.isErrorEnabled = false
                    isUsernameValid.onNext(true)
                    binding.validUsernameIcon.show()
                })
        with(binding) {
            suggestedUserNamesRecyclerView.layoutManager = LinearLayoutManager(context)
            suggestedUserNamesRecyclerView.adapter = suggestedUsernameAdapter
        }
    }

    override fun onNextClicked() {
        with(callback) {
            // copy keeps every other field of signupData and replaces only the username and
            // password with the current field text.
            signupData = signupData.copy(
                    username = binding.usernameEdit.text.toString(),
                    password = binding.passwordEdit.text.toString()
            )
            openDemographicsScreen()
        }
    }

    override fun onBackClicked() {

    }
}
