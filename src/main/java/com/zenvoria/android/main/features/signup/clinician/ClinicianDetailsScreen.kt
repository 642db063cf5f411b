/*
 * A sign-up step view that collects a clinician's first name, last name, role and phone number,
 * prefilling them from the ClinicianAccount held in its key. onFinishInflate binds the views,
 * fills fields and labels with strings from PostSignUpDataHolder, and wires listeners; name edits
 * and spinner selections both feed updateNextButtonState. Before leaving by back or next,
 * updateAccount copies the current field values into a new account and stores it on the key, so
 * entries survive moving between steps. Rx subscriptions go into the inherited subscriptions
 * collection.
 */
package com.zenvoria.android.main.features.signup.clinician

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.hideKeyboard
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.app.notInEditMode
import com.zenvoria.android.main.app.setHtmlText
import com.zenvoria.android.main.app.showKeyboard
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.features.signup.SignupScreen
import com.zenvoria.android.main.flow.activity
import com.zenvoria.android.main.ui.CtTextInputLayout
import com.zenvoria.android.main.ui.Errorable
import com.jakewharton.rxbinding.widget.textChanges

class ClinicianDetailsScreen(context: Context, attrs: AttributeSet) : SignupScreen<ClinicianDetailsKey>(context, attrs) {
    @BindView(R.id.signup_demographics_first_name_layout)
    lateinit var firstNameLayout: CtTextInputLayout

    @BindView(R.id.signup_demographics_first_name_edit)
    lateinit var firstNameEdit: EditText

    @BindView(R.id.signup_demographics_last_name_layout)
    lateinit var lastNameLayout: CtTextInputLayout

    @BindView(R.id.signup_demographics_last_name_edit)
    lateinit var lastNameEdit: EditText

    @BindView(R.id.signup_clinician_details_role_spinner)
    lateinit var roleSpinner: Spinner

    @BindView(R.id.signup_additional_info_phone_edit)
    lateinit var phoneEdit: EditText

    @BindView(R.id.next_button)
    lateinit var nextButton: Button

    @BindView(R.id.back_button)
    lateinit var backButton: Button

    @BindView(R.id.firstNameLabel)
    lateinit var firstNameLabel: TextView

    @BindView(R.id.lastNameLabel)
    lateinit var lastNameLabel: TextView

    @BindView(R.id.role_label)
    lateinit var roleLabel: TextView

    @BindView(R.id.signup_clinician_details_title)
    lateinit var signupClinicianDetailsTitle: TextView

    @BindView(R.id.phone_number_label)
    lateinit var signupPhoneNumberLabel: TextView

    /**
     * Read from the key once at inflate; updateAccount copies from this snapshot, and the edited
     * result is stored only on the key's page, never back into this field.
     */
    private lateinit var clinicianAccount: ClinicianAccount
    /**
     * Passed to nextScreen; only the two name layouts are listed, so role and phone are not part
     * of this map.
     */
    lateinit var inputs: Map<String, Errorable>

    override fun onFinishInflate() {
        super.onFinishInflate()
        this.logger().i("onFinishInflate")
        ButterKnife.bind(this)
        // clinicianAccount and inputs are assigned only inside this block, so every later method
        // relies on it having run.
        this.notInEditMode {
            clinicianAccount = initialKey.page()

            // Null fields become empty strings so the edits start blank.
            firstNameEdit.setText(clinicianAccount.firstName ?: "", TextView.BufferType.EDITABLE)
            lastNameEdit.setText(clinicianAccount.lastName ?: "", TextView.BufferType.EDITABLE)
            phoneEdit.setText(clinicianAccount.phoneNumber ?: "", TextView.BufferType.EDITABLE)

            inputs = mapOf("firstName" to (firstNameLayout as Errorable), "lastName" to (lastNameLayout as Errorable))

            val anSignupClinicianPhoneNumber = PostSignUpDataHolder.getString(activity, "an_signup_clinician_phone_number")
            signupPhoneNumberLabel.setHtmlText(anSignupClinicianPhoneNumber)

            val selectAnOption = PostSignUpDataHolder.getString(activity, "select_an_option")
            // The prompt sits at index 0 and role descriptions follow in enum order, so spinner
            // position p maps to Roles entry p - 1; a role with ordinal 1 shows at position 2.
            val roles = listOf(selectAnOption) + ClinicianAccount.Roles.toDescriptions()

            val roleSpinnerAdapter = ArrayAdapter(context, R.layout.simple_spinner_dropdown_item, roles)
            roleSpinner.adapter = roleSpinnerAdapter

            val role = clinicianAccount.role
            // The stored role must match a Roles constant name for valueOf to resolve it to an
            // ordinal.
            if (!role.isNullOrEmpty()) {
                // Position 0 holds the "select an option" prompt, so roles start at 1
                roleSpinner.setSelection(ClinicianAccount.Roles.valueOf(role!!).ordinal + 1)
            } else {
                roleSpinner.setSelection(0)
            }

            // Each selection rechecks the next button, then moves focus to the phone field with
            // the keyboard shown.
            roleSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                    updateNextButtonState()

                    this@ClinicianDetailsScreen.showKeyboard()
                    phoneEdit.requestFocus()
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {}
            }

            // Next on the last name hides the keyboard and opens the role dropdown; returning true
            // marks every editor action as handled.
            lastNameEdit.setOnEditorActionListener { textView, actionId, keyEvent ->
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    this@ClinicianDetailsScreen.hideKeyboard()
                    roleSpinner.performClick()
                }
                true
            }

            // Focus on the first name is requested 200 ms later rather than immediately.
            firstNameEdit.postDelayed({ firstNameEdit.requestFocus() }, 200)

            initTextWatchers()

            val tellUsAboutYou = PostSignUpDataHolder.getString(activity, "tell_us_about_you")
            val role_header = PostSignUpDataHolder.getString(activity, "your_role")
            val back = PostSignUpDataHolder.getString(activity, "back")
            val next = PostSignUpDataHolder.getString(activity, "next")
            val firstName = PostSignUpDataHolder.getString(activity, "first_name")
            val lastName = PostSignUpDataHolder.getString(activity, "last_name")
            backButton.setText(back)
            nextButton.setText(next)
            firstNameLabel.setText(firstName)
            lastNameLabel.setText(lastName)
            signupClinicianDetailsTitle.setHtmlText(tellUsAboutYou)
            roleLabel.setText(role_header)
        }
    }

    /**
     * RxBinding's textChanges emits the current text on subscription, so the button state is
     * evaluated once right away and again on every edit of either name.
     */
    private fun initTextWatchers() {
        subscriptions.add(
            firstNameEdit.textChanges()
                .mergeWith(lastNameEdit.textChanges())
                .subscribe({ s -> updateNextButtonState() })
        )
    }

    /**
     * Enabled only when both names are non-empty and a real role is chosen; the phone is optional.
     * Example: both names filled but the spinner still on the prompt at position 0 leaves it
     * disabled.
     */
    fun updateNextButtonState() {
        nextButton.setEnabled(
            firstNameEdit.text.length > 0
                    && lastNameEdit.text.length > 0
                    && roleSpinner.selectedItemPosition != 0
        )
    }

    private fun updateAccount() {
        val account: ClinicianAccount
        // Position 0 is the prompt, so that branch leaves the role from clinicianAccount unchanged
        // through copy.
        if (roleSpinner.selectedItemPosition != 0) {
            account = clinicianAccount.copy(
                firstName = firstNameEdit.text.toString(),
                lastName = lastNameEdit.text.toString(),
                role = ClinicianAccount.Roles.values()[roleSpinner.selectedItemPosition - 1].toString(),
                phoneNumber = phoneEdit.text.toString()
            )
        } else {
            account = clinicianAccount.copy(
                firstName = firstNameEdit.text.toString(),
                lastName = lastNameEdit.text.toString(),
                phoneNumber = phoneEdit.text.toString()
            )
        }
        // Storing on the key is what lets this screen, when shown again, prefill from the same
        // account.
        key().setPage(account)
    }

    /**
     * Saves the entered values before the inherited back handling runs.
     */
    override fun goBack(): Boolean {
        updateAccount()
        return super.goBack()
    }

    @OnClick(R.id.next_button)
    operator fun next() {
        updateAccount()
        // The connected subscription is kept in subscriptions so it is tracked with the screen's
        // other subscriptions.
        subscriptions.add(
            nextScreen(inputs).connect()
        )
    }

    @OnClick(R.id.back_button)
    fun backClick() {
        goBack()
    }
}
