/*
 * Shows the account settings screen, where the user edits their email, first name and last name
 * and can start deleting the account. The fields are filled from CTUser. Save checks the email,
 * builds an updated copy of the user held in UserStore, and sends it through UserController. A
 * successful result is written back into UserStore's subject before the screen returns to its
 * parent settings fragment. Deleting goes through DialogDeleteAccountFragment, which reports back
 * through the DeleteClick callbacks postCancel and postDelete. The subscription-status block is
 * filled only under SettingsParentFragment and hidden under any other parent.
 */
package com.zenvoria.android.homescreen.patientsettings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenvoria.android.advancedmode.AdvancedModeActivity
import com.zenvoria.android.advancedmode.clinician.settings.ClinicianSettingsParentFragment
import com.zenvoria.android.dialog.DialogErrorFragment
import com.zenvoria.android.dialog.DialogSuccessFragment
import com.zenvoria.android.homescreen.patientsettings.account.DialogDeleteAccountFragment
import com.zenvoria.android.homescreen.patientsettings.account.DialogDeleteAccountFragment.DeleteClick
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.afterTextChanged
import com.zenvoria.android.main.app.disableSpaces
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.app.loginLogoutLog
import com.zenvoria.android.main.app.setHtml
import com.zenvoria.android.main.app.validEmail
import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.databinding.FragmentSettingsAccountInfoBinding
import com.zenvoria.android.main.features.user.UserController
import com.zenvoria.android.main.features.user.UserEntity
import com.zenvoria.android.main.features.user.UserStore
import com.zenvoria.android.main.flow.activity.PatientSignUpActivity
import com.zenvoria.android.popup.AlertPopup
import com.zenvoria.android.user.CTUser
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.filterNotNull
import rx.lang.kotlin.subscribeWith
import rx.subscriptions.CompositeSubscription

/**
 * Account Info page of the settings.
 * It should show the information we need about the user specifically.
 */
class SettingsAccountInfoFragment : Fragment(), DeleteClick {

    /**
     * Assigned in onCreateView, so every method that touches a view must run after it, or access
     * throws.
     */
    lateinit var binding: FragmentSettingsAccountInfoBinding
    private val userController = UserController.instance
    private val userStore = UserStore.instance
    /**
     * Holds only the update-user request, so onDestroy can cancel it if it is still running.
     */
    private val subscriptions = CompositeSubscription()
    private val userEntity = UserEntity.instance

    /**
     * Standard [Fragment] creation code
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passes attachToRoot false because the fragment manager attaches the returned view
        // itself.
        val root = FragmentSettingsAccountInfoBinding.inflate(inflater, container, false)
        binding = root
        return root.root
    }

    /**
     * Sets the on-click listeners for buttons and other things
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // isEmailValid shows its own error, so an invalid email just stops here without sending.
        binding.saveButton.setOnClickListener {
            if (isEmailValid(binding.settingsEmailText.text.toString())) {
                updateUser()
            }
        }
        binding.cancelButton.setOnClickListener {
            navigateBack()
        }

        // initFields ends with setLoading(false), which enables Save unconditionally, so the next
        // line must follow to disable it again when any field is blank.
        initFields()
        binding.saveButton.isEnabled = areInputFieldsNotEmpty()
        binding.deleteAccount.setOnClickListener {
            showDeleteAccount()
        }
        binding.deleteAccountImage.setOnClickListener {
            showDeleteAccount()
        }
        // With no parent fragment neither branch runs, and the status views stay visible but
        // unfilled.
        parentFragment?.let { parent ->
            when (parent) {
                is SettingsParentFragment -> {
                    //set the subscription status
                    userEntity.fetchUserSubscriptionStatus(CTUser.getInstance().userId.toString(), CTUser.getInstance().accessToken)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith {
                            // A network exception is checked first, then an API exception; the
                            // response is read only when neither is present.
                            onNext {
                                it.netException?.let {
                                    this.loginLogoutLog("SubscriptionActivity#checkSubscription() throwing netException")
                                    throw it
                                }
                                it.apiException?.let {
                                    this.loginLogoutLog("SubscriptionActivity#checkSubscription() throwing apiException")
                                    throw it
                                }
                                it.response?.let { subsStat ->
                                    subsStat.statusHtml?.let {
                                        // The status arrives as HTML markup and is rendered
                                        // through setHtml rather than shown as plain text.
                                        binding.subscriptionStatus.setHtml(it)
                                    }
                                }
                            }
                            onError {
                                this.loginLogoutLog("SubscriptionActivity#checkSubscription() throwing Exception")
                                this.logger().e(it)
                            }
                        }
                }
                else -> {
                    //this view will be for clinicians, who have no need for the subscriptions info.
                    binding.separator.visibility = View.GONE
                    binding.subscriptionStatus.visibility = View.GONE
                }
            }
        }
    }

    private fun showDeleteAccount(){
        // The "javaClass" tag is how postDelete later finds this dialog to remove it, and
        // registering this fragment with initializeDeleteClick routes the dialog's result to
        // postCancel and postDelete.
        val dialogF = DialogDeleteAccountFragment.newInstance()
        dialogF.initializeDeleteClick(this)
        dialogF.show(childFragmentManager, "javaClass")
    }

    /**
     * Sets the localized labels and fills the fields with the current user's details.
     * Hookup other variables needed.
     */
    private fun initFields() {
        // Disables the inputs while labels and values are written; the matching setLoading(false)
        // closes the method.
        setLoading(true)

        // The layout named currentPassword carries the email hint and is also where the email
        // errors from isEmailValid and updateUser appear.
        binding.currentPasswordTextInputLayout.hint = PostSignUpDataHolder.getString(requireContext(),"email")
        binding.newPasswordTextInputLayout.hint = PostSignUpDataHolder.getString(requireContext(),"first_name")
        binding.repeatPasswordTextInputLayout.hint = PostSignUpDataHolder.getString(requireContext(),"last_name")
        binding.cancelButton.text = PostSignUpDataHolder.getString(requireContext(),"cancel")
        binding.saveButton.text = PostSignUpDataHolder.getString(requireContext(),"update")
        binding.deleteAccount.text = PostSignUpDataHolder.getString(requireContext(), "delete_account")

        // Any edit to one of the three fields recomputes whether Save is enabled and clears the
        // errors on all three texts.
        listOf(binding.settingsEmailText, binding.settingsFirstNameText, binding.settingsLastNameText).forEach {
            it.afterTextChanged {
                binding.saveButton.isEnabled = areInputFieldsNotEmpty()
                binding.settingsEmailText.error = null
                binding.settingsFirstNameText.error = null
                binding.settingsLastNameText.error = null
            }
        }

        binding.settingsEmailText.disableSpaces()
        // These setText calls fire the listeners registered above, because they come after them.
        binding.settingsEmailText.setText(CTUser.getInstance().email)
        binding.settingsFirstNameText.setText(CTUser.getInstance().firstName)
        binding.settingsLastNameText.setText(CTUser.getInstance().lastName)
        setLoading(false)
    }

    /**
     * Checks that none of the fields are blank.
     * Returns [Boolean]
     */
    private fun areInputFieldsNotEmpty(): Boolean {
        // Trimming makes a whitespace-only field count as empty, so "  " in any field disables
        // Save.
        return listOf(
                binding.settingsEmailText,
                binding.settingsFirstNameText,
                binding.settingsLastNameText
        ).all {
            it.text.trim().isNotEmpty()
        }
    }

    /**
     * Determine if the email we receive is valid. If not, post an error that says so.
     */
    private fun isEmailValid(email: String): Boolean {
        if (!email.trim().validEmail()) {
            binding.currentPasswordTextInputLayout.error = getString(R.string.error_invalid_email)
            return false
        }
        return true
    }

    /**
     * Updates the current user with the entered details and publishes the result to [UserStore].
     */
    private fun updateUser() {
        setLoading(true)

        // Reads the current UserStore state synchronously; a missing state, user or response maps
        // to null, and the method then returns without sending anything.
        val userResponse = userStore
                .subject
                .map { state -> state?.user?.response }
                .toBlocking()
                .firstOrDefault(null) ?: return

        // toBuilder keeps every other field of the stored user; only the email and the two names
        // are replaced with the trimmed input.
        val updatedUser = userResponse.toBuilder()
                .email(binding.settingsEmailText.text.toString().trim())
                .firstName(binding.settingsFirstNameText.text.toString().trim())
                .lastName(binding.settingsLastNameText.text.toString().trim())
                .build()

        // Null results are dropped, and the chain moves to the main thread before any view is
        // touched.
        val subscription = userController.updateCurrentUser(updatedUser)
                .filter { it != null }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { err ->
                    if (err.cause is IllegalArgumentException) {
                        // Takes the text between the first and second colon and trims it, so the
                        // message "x: bad email: y" gives "bad email".
                        val errorCode = err
                                .message
                                .toString()
                                .split(":")[1]
                                .trim()

                        binding.currentPasswordTextInputLayout.error = errorCode
                    }
                }
                .subscribeWith {
                    // Runs after the doOnError step above, so any error text is already shown when
                    // loading is switched off.
                    onError {
                        subscriber.unsubscribe()
                        setLoading(false)
                    }
                    onNext {
                        AlertPopup.showUpdatedToast(activity)
                        // Wraps the returned user in a NetworkTry and pairs it with the response's
                        // access token, then publishes that state so other UserStore subscribers
                        // see the new details.
                        val netTryUser = NetworkTry(it)
                        val userState = UserStore.State(it.accessToken(), netTryUser)
                        userStore.subject.call(userState)

                        subscriber.unsubscribe()
                        setLoading(false)
                        // Runs only after the new state is published and the inputs are enabled
                        // again.
                        navigateBack()
                    }
                }
        subscriptions.add(subscription)
    }

    /**
     * Easiest way to clear out things.
     */
    override fun onDestroy() {
        super.onDestroy()
        // clear() unsubscribes a pending update, so its callbacks cannot touch the views after
        // destruction.
        subscriptions.clear()
    }

    /**
     * Shows the progress bar and disables the fields and buttons while loading.
     */
    fun setLoading(isLoading: Boolean) {
        // Public, so code outside the fragment can lock or unlock the form as well.
        binding.settingsEmailText.isEnabled = !isLoading
        binding.settingsFirstNameText.isEnabled = !isLoading
        binding.settingsLastNameText.isEnabled = !isLoading
        binding.saveAccountInfoProgressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.saveButton.isEnabled = !isLoading
        binding.cancelButton.isEnabled = !isLoading
    }

    /**
     * Bring back up to the main settings page.
     * For clinicians the settings button of [AdvancedModeActivity] is refreshed as well.
     */
    private fun navigateBack() {
        // Any other parent type makes this a no-op; the clinician branch also assumes the host
        // activity is AdvancedModeActivity.
        when (parentFragment) {
            is SettingsParentFragment -> {
                (parentFragment as SettingsParentFragment).navigateToMainSettingsScreen(true)
            }
            is ClinicianSettingsParentFragment -> {
                (parentFragment as ClinicianSettingsParentFragment).navigateToMainSettingsScreen(true)
                (activity as AdvancedModeActivity).updateSettingsButton()
            }
        }
    }

    companion object {

        /**
         * Standard [Fragment] newInstance method.
         * Returns [SettingsAccountInfoFragment]
         */
        fun newInstance(): SettingsAccountInfoFragment {
            // Takes no arguments, because the fragment reads all its data from CTUser and
            // UserStore when it starts.
            val settingsAccountInfoFragment = SettingsAccountInfoFragment()

            return settingsAccountInfoFragment
        }
    }

    /**
     * Called when the delete dialog is cancelled; the screen is left as it is.
     */
    override fun postCancel() {
        //Do Nothing
    }


    /**
     * Both outcomes first remove the dialog tagged "javaClass" and then show a result dialog under
     * the same tag. On success, tapping the dialog opens PatientSignUpActivity and finishes the
     * current activity; on failure, its click listener is empty.
     */
    override fun postDelete(successFlag: Boolean, message: String, title: String) {
        val fm = childFragmentManager
        if(successFlag){
            var frag = fm.findFragmentByTag("javaClass")
            if(frag != null)
                fm.beginTransaction().remove(frag).commit()

            val dialog = DialogSuccessFragment.newInstance(title,
                message, true)
            dialog.initializeClickListener {
                startActivity(Intent(context,PatientSignUpActivity::class.java))
                activity?.finish() }
            dialog.show(fm, "javaClass")
        }else{
            var frag = fm.findFragmentByTag("javaClass")
            if(frag != null)
                fm.beginTransaction().remove(frag).commit()

            val dialog = DialogErrorFragment.newInstance(title, message, true)
            dialog.initializeClickListener {  }
            dialog.show(fm, "javaClass")
        }
    }
}
