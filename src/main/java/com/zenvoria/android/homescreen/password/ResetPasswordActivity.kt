/*
 * Runs the change-password screen: three password fields are checked as the user types, and a
 * valid entry is sent to a shared presenter, with dialogs for success, error and leaving. On each
 * start, onStart fills the labels and click handlers, binds this view to the presenter and asks it
 * for the password requirements while a loading panel is shown. The presenter answers through
 * showPasswordRequirements, which builds the strength checker and attaches the text watchers.
 * After that, changePassword answers through changePasswordSuccess or changePasswordError. The
 * visibility of the three error labels acts as the shared validation state that the submit check
 * reads.
 */
package com.zenvoria.android.homescreen.password

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.zenvoria.android.advancedmode.AdvancedModeActivity.Companion.RESET_PASSWORD_SUCCESS_RESULT_CODE
import com.zenvoria.android.dialog.AlertFragment
import com.zenvoria.android.dialog.AlertTwoButtonsFragment
import com.zenvoria.android.dialog.DialogSuccessFragment
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.hideKeyboard
import com.zenvoria.android.main.app.isClinicianApp
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.app.maintainContentVisibilityToggle
import com.zenvoria.android.main.app.makeContentVisibilityToggleTextual
import com.zenvoria.android.main.data.analytics.AnalyticsBus
import com.zenvoria.android.main.data.analytics.AnalyticsEvent
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.databinding.ActivityResetPasswordBinding
import com.zenvoria.android.main.databinding.ResetPasswordContentBinding

/**
 * Acts as the view side of ResetPasswordMVP; the presenter reports results by calling the
 * overridden view methods on this object.
 */
class ResetPasswordActivity : AppCompatActivity(), ResetPasswordMVP.View {
    private lateinit var binding: ActivityResetPasswordBinding
    val analyticsBus: AnalyticsBus = AnalyticsBus.instance
    /**
     * The presenter is one shared instance, so updateView(this) is called before each request to
     * point it back at this activity.
     */
    val presenter: ResetPasswordPresenter = ResetPasswordPresenter.instance
    /**
     * Stays null until requirements with a description arrive; while it is null, the new password
     * gets no score and no strength error.
     */
    private var passwordStrengthChecker: PasswordStrengthChecker? = null
    /**
     * Points at the same binding as binding.normalContainer, which some lines use directly
     * instead.
     */
    private lateinit var container: ResetPasswordContentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =  ActivityResetPasswordBinding.inflate(layoutInflater)
        container = binding.normalContainer
        setContentView(binding.root)
    }

    override fun onPause() {
        super.onPause()
        // Applied to each of the three layout and field pairs on every pause.
        container.currentPasswordInputLayout.maintainContentVisibilityToggle(container.currentPasswordEdit)
        container.newPasswordInputLayout.maintainContentVisibilityToggle(container.newPasswordEdit)
        container.repeatPasswordInputLayout.maintainContentVisibilityToggle(container.repeatPasswordEdit)
    }

    override fun onStart() {
        // Runs again each time the activity returns to the foreground, so the labels, click
        // handlers and requirements request are set up again each time.
        super.onStart()
        // The static UI comes first so that the labels and click handlers exist before the
        // presenter can call back.
        initializeStaticUI()
        presenter.updateView(this)
        // Showing the loading panel and sending the request happen last, after the view is bound.
        getPasswordRequirements()
    }

    private fun initializeStaticUI() {
        // A screen-view analytics event is sent on every start, not just once per creation.
        analyticsBus.send(AnalyticsEvent(AnalyticsEvent.Types.UserViewScreen, AnalyticsEvent.Types.UserViewScreen.Subtypes.CHANGE_PASSWORD))
        val title: String = PostSignUpDataHolder.getString(this, "for_your_security_please_choose_a_stronger_password_to_login_to_constant_therapy")
        val currentPassword: String = PostSignUpDataHolder.getString(this, "current_password")
        val newPassword: String = PostSignUpDataHolder.getString(this, "new_password")
        val repeatPassword: String = PostSignUpDataHolder.getString(this, "re-enter_password")
        // The close button gets the "cancel" string, whatever the variable is called.
        val resetButton: String = PostSignUpDataHolder.getString(this, "cancel")
        val backButton: String = PostSignUpDataHolder.getString(this, "back")
        val nextButton: String = PostSignUpDataHolder.getString(this, "next")
        val changePassword = PostSignUpDataHolder.getString(this, "change_password")

        container.passwordResetTitle.text = title
        container.backButton.text = backButton
        container.nextButton.text = nextButton
        binding.closeButton.text = resetButton
        binding.passwordResetTitle.text = changePassword
        binding.normalContainer.currentPasswordText.text = currentPassword
        binding.normalContainer.newPasswordText.text = newPassword
        binding.normalContainer.repeatPasswordText.text = repeatPassword
        binding.closeButton.setOnClickListener {
            handleBack()
        }
        container.backButton.setOnClickListener {
            handleBack()
        }
        container.nextButton.setOnClickListener {
            nextScreen()
        }

        // Show password
        if (isClinicianApp()) {
            container.currentPasswordInputLayout.makeContentVisibilityToggleTextual(
                container.currentPasswordEdit,
                false
            )
            container.newPasswordInputLayout.makeContentVisibilityToggleTextual(
                container.newPasswordEdit,
                false
            )
            container.repeatPasswordInputLayout.makeContentVisibilityToggleTextual(
                container.repeatPasswordEdit,
                false
            )
        }
        else {
            container.currentPasswordInputLayout.makeContentVisibilityToggleTextual(
                container.currentPasswordEdit,
                true
            )
            container.newPasswordInputLayout.makeContentVisibilityToggleTextual(
                container.newPasswordEdit,
                true
            )
            container.repeatPasswordInputLayout.makeContentVisibilityToggleTextual(
                container.repeatPasswordEdit,
                true
            )
        }

        // Hide keyboard when tapping out
        container.parentContainer.setOnClickListener {
            // Tapping the background logs a line and hides the soft keyboard.
            this.logger().i("Is this getting called")
            it.hideKeyboard()
        }
        container.passwordResetTitle.setOnClickListener {
            it.hideKeyboard()
        }
    }

    private fun getPasswordRequirements() {
        // The animator shows the loading child until the presenter calls back and doneLoading
        // switches it back.
        showLoading()
        presenter.updateView(this)
        presenter.getPasswordRequirements()
    }

    /**
     * The presenter calls this with the requirements, or with null. If the object or its
     * description is null, the requirement text and the strength bar are hidden and the checker is
     * not replaced.
     */
    override fun showPasswordRequirements(passwordRequirementObject: PasswordRequirementObject?) {
        doneLoading()
        if (passwordRequirementObject?.description != null) {
            val requirements = PostSignUpDataHolder.getString(this, "an_password_requirements")
            // The description is placed into the localized template with String.format.
            val reqText = String.format(requirements, passwordRequirementObject.description)
            container.passwordRequirementsText.text = reqText

            passwordStrengthChecker = PasswordStrengthChecker(passwordRequirementObject)
        }
        else {
            container.passwordRequirementsText.visibility = View.GONE
            container.newPasswordStrength.visibility = View.GONE
        }
        // Fields that already hold text, such as text restored after recreation, are checked at
        // once. Empty fields are skipped so that no "blank" errors show before the user types.
        if (container.newPasswordEdit.text.toString().isNotEmpty()) {
            updateNewPasswordStrength(container.newPasswordEdit.text.toString())
        }
        if (container.currentPasswordEdit.text.toString().isNotEmpty()) {
            updateCurrentPasswordErrorLabel(container.currentPasswordEdit.text.toString())
        }
        if (container.repeatPasswordEdit.text.toString().isNotEmpty()) {
            updateRepeatPasswordErrorLabel(
                container.repeatPasswordEdit.text.toString()
            )
        }
        // A change to the new password also re-checks the repeat field, because the match depends
        // on both. It re-checks the current-password field too.
        container.newPasswordEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val password = s.toString()
                updateNewPasswordStrength(password)
                updateRepeatPasswordErrorLabel(container.repeatPasswordEdit.text.toString())
                updateCurrentPasswordErrorLabel(container.currentPasswordEdit.text.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Editing the repeat field re-checks itself and the current-password field. The
        // new-password label is not touched.
        container.repeatPasswordEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val retypePassword = s.toString()
                updateRepeatPasswordErrorLabel(retypePassword)
                updateCurrentPasswordErrorLabel(container.currentPasswordEdit.text.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.normalContainer.currentPasswordEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val currentPassword = s.toString()
                updateCurrentPasswordErrorLabel(currentPassword)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * The current-password label is shown only for empty input; any non-empty text clears and
     * hides it.
     */
    private fun updateCurrentPasswordErrorLabel(currentPassword: String) {
        val length = currentPassword.length
        if (length == 0) {
            val errorMsgCurrentPasswordBlank = PostSignUpDataHolder.getString(this, "an_current_password_blank")
            container.currentPasswordErrorLabel.text = errorMsgCurrentPasswordBlank
            container.currentPasswordErrorLabel.visibility = View.VISIBLE
        }
        else {
            container.currentPasswordErrorLabel.text = ""
            container.currentPasswordErrorLabel.visibility = View.GONE
        }
    }
    /**
     * The repeat label is hidden only when the text is non-empty and equals the new password. For
     * example, new "abc1" with repeat "abc" shows the mismatch text, repeat "abc1" hides the
     * label, and an empty repeat shows the blank message.
     */
    private fun updateRepeatPasswordErrorLabel(retypePassword: String) {
        val length = retypePassword.length
        if (length > 0) {
            container.repeatPasswordErrorLabel.visibility = View.VISIBLE
            if (container.newPasswordEdit.text.toString() != retypePassword) {
                val errorMsgPasswordMismatch = PostSignUpDataHolder.getString(this, "an_password_re_enter_password_mismatch")
                container.repeatPasswordErrorLabel.text = errorMsgPasswordMismatch
            }
            else {
                container.repeatPasswordErrorLabel.text = ""
                container.repeatPasswordErrorLabel.visibility = View.GONE
            }
        }
        else {
            val errorMsgRetypePasswordBlank = PostSignUpDataHolder.getString(this, "an_retype_password_blank")
            container.repeatPasswordErrorLabel.text = errorMsgRetypePasswordBlank
            container.repeatPasswordErrorLabel.visibility = View.VISIBLE
        }
    }
    /**
     * Empty input resets the bar to 0 and shows the blank message. Otherwise the checker, if
     * present, scores the password, colours the bar by score and supplies the error text.
     */
    private fun updateNewPasswordStrength(password: String) {
        val length = password.length
        if (length == 0) {
            container.newPasswordStrength.progress = 0
            container.newPasswordErrorLabel.visibility = View.VISIBLE
            val errorMsgNewPasswordBlank = PostSignUpDataHolder.getString(this, "an_new_password_blank")
            container.newPasswordErrorLabel.text = errorMsgNewPasswordBlank
        }
        else {
            var errorText = ""
            passwordStrengthChecker?.let {
                val score = it.checkPassword(password)
                // The bar is offset by one so a score of 0 still shows above the empty state: a
                // score of 2 gives progress 3.
                container.newPasswordStrength.progress = score+1
                container.newPasswordStrength.progressTintList = ColorStateList.valueOf(it.getColor(this, score))
                container.newPasswordErrorLabel.visibility = View.VISIBLE
                // If the checker is null, errorText stays empty, so the label is hidden and the
                // bar keeps its last progress and colour.
                errorText =  it.getError(this)
            }

            if (errorText.isEmpty()) {
                container.newPasswordErrorLabel.visibility = View.GONE
                container.newPasswordErrorLabel.text = ""
            }
            else {
                container.newPasswordErrorLabel.text = errorText
            }
        }
    }

    private fun nextScreen() {
        // The shared presenter is rebound before submitting, since another view may have taken it
        // meanwhile.
        presenter.updateView(this)
        updatePassword()
    }

    private fun updatePassword() {
        // Submission needs all three fields non-empty and no error label visible. The label checks
        // only reflect the most recent validation run, which is why the else branch re-runs all
        // three.
        if ((container.currentPasswordEdit.text.toString().isNotEmpty())
            && container.newPasswordEdit.text.toString().isNotEmpty()
            && (container.repeatPasswordEdit.text.toString().isNotEmpty())
            && container.currentPasswordErrorLabel.visibility != View.VISIBLE
            && container.newPasswordErrorLabel.visibility != View.VISIBLE
            && container.repeatPasswordErrorLabel.visibility != View.VISIBLE
        ) {
            // The repeat text is sent as the new password. It can only get here when the repeat
            // label is hidden, which requires it to equal the new-password text.
            presenter.changePassword(
                container.currentPasswordEdit.text.toString(),
                container.repeatPasswordEdit.text.toString()
            )
            // Loading is shown after the request call; the presenter callbacks switch back with
            // doneLoading.
            showLoading()
        }
        else {
            // Re-running the three checks makes any empty or invalid field show its message, so
            // the user sees why nothing was sent.
            updateNewPasswordStrength(container.newPasswordEdit.text.toString())
            updateCurrentPasswordErrorLabel(container.currentPasswordEdit.text.toString())
            updateRepeatPasswordErrorLabel(binding.normalContainer.repeatPasswordEdit.text.toString())
        }
    }



    /**
     * Any dialog already under the shared "javaClass" tag is removed before the success dialog is
     * shown under that tag.
     */
    override fun changePasswordSuccess(successMessage: String) {
        doneLoading()

        val fm = supportFragmentManager
        val dialogFragment = fm.findFragmentByTag("javaClass")
        if (dialogFragment != null) {
            fm.beginTransaction().remove(dialogFragment).commit()
        }
        val title = PostSignUpDataHolder.getString(this, "an_success")
        val passwordSuccessfullyChanged = PostSignUpDataHolder.getString(this, "password_successfully_changed")
        val successFragment =
            DialogSuccessFragment.newInstance(title, passwordSuccessfullyChanged, true)
        successFragment.initializeClickListener {
            // The caller started this activity for a result, so it receives
            // RESET_PASSWORD_SUCCESS_RESULT_CODE when the user confirms the dialog.
            setResult(RESET_PASSWORD_SUCCESS_RESULT_CODE)
            finish()
        }
        successFragment.show(fm, "javaClass")
    }

    /**
     * An alert is shown only when both the wrapper and its error text are non-null. Otherwise the
     * form just comes back from loading with no message.
     */
    override fun changePasswordError(errorWrapper: Error?) {
        doneLoading()

        errorWrapper?.error?.let {
            val fm = supportFragmentManager
            val dialogFragment = fm.findFragmentByTag("javaClass")
            if (dialogFragment != null) {
                fm.beginTransaction().remove(dialogFragment).commit()
            }
            val title = PostSignUpDataHolder.getString(this, "error")
            val successFragment = AlertFragment.newInstance(title, it, true)
            // The click listener is empty, so confirming the alert leaves the user on the form to
            // try again.
            successFragment.initializeClickListener {
            }
            successFragment.show(fm, "javaClass")
        }
    }

    private fun showLoading() {
        // Switches the animator to its child with the loadingContainer id.
        binding.contentAnimator.displayedChildId = R.id.loadingContainer
    }

    private fun doneLoading() {
        // Switches the animator back to the form's child.
        binding.contentAnimator.displayedChildId = R.id.normalContainer
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The system back gesture goes to the same confirmation as the close and back buttons
        // instead of leaving directly.
        handleBack()
    }

    /**
     * Replaces any dialog under the shared tag with a two-button confirmation saying that
     * cancelling will log the user out.
     */
    private fun handleBack() {
        // Double check with the user that they want to go back and log out
        val fm = supportFragmentManager
        val dialogFragment = fm.findFragmentByTag("javaClass")
        if (dialogFragment != null) {
            fm.beginTransaction().remove(dialogFragment).commit()
        }
        val title = PostSignUpDataHolder.getString(this, "logout")
        val message = PostSignUpDataHolder.getString(this, "canceling_this_dialog_will_log_you_out")
        val yesChangePasswordButton = PostSignUpDataHolder.getString(this, "change_password")
        val doLogoutFragment = AlertTwoButtonsFragment.newInstance(message, "", title, yesChangePasswordButton).apply {
            // For the first button, the clinician app logs out through the presenter and returns
            // RESULT_OK. Otherwise the activity finishes without setting a result, so the caller
            // gets Android's default RESULT_CANCELED.
            initializeFClickListener {
                if (isClinicianApp()) {
                    presenter.logout()
                    setResult(RESULT_OK)
                    finish()
                }
                else {
                    finish()
                }
            }
            // The second button's listener is empty, so the user stays on the form.
            initializeSClickListener {
            }
        }
        doLogoutFragment.show(fm, "javaClass")
    }

    companion object {
        /**
         * Despite its name, this returns nothing: it starts the activity for a result with the
         * given requestCode. The result is set by the success dialog or the logout path.
         */
        fun newInstance(activity: AppCompatActivity, requestCode: Int) {
            val intent = Intent(activity, ResetPasswordActivity::class.java)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
