/*
 * Runs the change-password screen: it fills labels with strings read by key from
 * PostSignUpDataHolder, then asks the shared presenter for the password rules and keeps the inputs
 * disabled until the rules arrive. When they arrive, text watchers keep the strength bar and the
 * three error labels current as the user types. Save submits only when all three fields hold text
 * and every error label is hidden. The presenter reports the outcome through changePasswordSuccess
 * or changePasswordError, and each shows a dialog in the child fragment manager under the shared
 * tag "javaClass".
 */
package com.zenvoria.android.homescreen.patientsettings

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenvoria.android.advancedmode.clinician.settings.ClinicianSettingsParentFragment
import com.zenvoria.android.dialog.AlertFragment
import com.zenvoria.android.dialog.DialogSuccessFragment
import com.zenvoria.android.homescreen.password.Error
import com.zenvoria.android.homescreen.password.PasswordRequirementObject
import com.zenvoria.android.homescreen.password.PasswordStrengthChecker
import com.zenvoria.android.homescreen.password.ResetPasswordMVP
import com.zenvoria.android.homescreen.password.ResetPasswordPresenter
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.isClinicianApp
import com.zenvoria.android.main.app.makeContentVisibilityToggleTextual
import com.zenvoria.android.main.data.analytics.AnalyticsBus
import com.zenvoria.android.main.data.analytics.AnalyticsEvent
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.databinding.ClinicianFragmentSettingsChangePasswordBinding

class ClinicianSettingsChangePasswordFragment : Fragment(),
    ResetPasswordMVP.View {
    companion object {
        fun newInstance() = ClinicianSettingsChangePasswordFragment()
    }

    /**
     * Shared presenter instance. Every path that calls into it first calls updateView(this), so
     * its replies reach this fragment.
     */
    val presenter: ResetPasswordPresenter = ResetPasswordPresenter.instance
    /**
     * Stays null until rules with a description arrive. While it is null, a non-empty new password
     * gets no strength check and no error text.
     */
    private var passwordStrengthChecker: PasswordStrengthChecker? = null
    val analyticsBus : AnalyticsBus = AnalyticsBus.instance

    /**
     * Assigned in onCreateView; every later method reads it, so none may run before the view
     * exists.
     */
    private lateinit var binding: ClinicianFragmentSettingsChangePasswordBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = ClinicianFragmentSettingsChangePasswordBinding.inflate(layoutInflater,container,false)

        return binding.root

    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Attaches this fragment as the presenter's view before the click listeners and the rules
        // request can trigger presenter callbacks.
        presenter.updateView(this)

        binding.cancelButton.setOnClickListener {
            navigateBack()
        }
        binding.saveButton.setOnClickListener {
            nextScreen()
        }

        initializeStaticUI()
        getPasswordRequirements()
    }

    private fun initializeStaticUI() {

        // Each label comes from PostSignUpDataHolder by a fixed key, not from string resources.
        val currentPassword = PostSignUpDataHolder.getString(requireContext(), "current_password")
        val newPassword = PostSignUpDataHolder.getString(requireContext(), "new_password")
        val reEnterPassword = PostSignUpDataHolder.getString(requireContext(), "re-enter_password")
        val cancel = PostSignUpDataHolder.getString(requireContext(), "cancel")
        val update = PostSignUpDataHolder.getString(requireContext(), "update")

        binding.currentPasswordText.text = currentPassword
        binding.newPasswordText.text = newPassword
        binding.repeatPasswordText.text = reEnterPassword
        binding.cancelButton.text = cancel
        binding.saveButton.text = update

        // The same three input layouts get the visibility toggle in both branches; only the final
        // argument differs, false in the clinician app and true otherwise.
        if(isClinicianApp()) {
            binding.currentPasswordInputLayout.makeContentVisibilityToggleTextual(binding.currentPasswordEdit, false)
            binding.newPasswordInputLayout.makeContentVisibilityToggleTextual(binding.newPasswordEdit, false)
            binding.repeatPasswordInputLayout.makeContentVisibilityToggleTextual(binding.repeatPasswordEdit, false)
        } else {
            binding.currentPasswordInputLayout.makeContentVisibilityToggleTextual(binding.currentPasswordEdit, true)
            binding.newPasswordInputLayout.makeContentVisibilityToggleTextual(binding.newPasswordEdit, true)
            binding.repeatPasswordInputLayout.makeContentVisibilityToggleTextual(binding.repeatPasswordEdit, true)
        }

        analyticsBus.send(
            AnalyticsEvent(
            AnalyticsEvent.Types.UserViewScreen,
                AnalyticsEvent.Types.UserViewScreen.Subtypes.CHANGE_PASSWORD)
        )
    }

    /**
     * showLoading disables the fields and buttons; showPasswordRequirements re-enables them by
     * calling doneLoading.
     */
    private fun getPasswordRequirements() {
        showLoading()
        presenter.updateView(this)
        presenter.getPasswordRequirements()
    }

    override fun showPasswordRequirements(passwordRequirementObject: PasswordRequirementObject?) {

        doneLoading()

        // With no rules object or no description, the requirements text and strength bar are
        // hidden and the checker keeps its current value.
        if (passwordRequirementObject?.description == null) {
            binding.passwordRequirementsText.visibility = View.GONE
            binding.newPasswordStrength.visibility = View.GONE
        } else {
            binding.passwordRequirementsText.text = getString(R.string.an_password_requirements,
                passwordRequirementObject.description)
            passwordStrengthChecker = PasswordStrengthChecker(passwordRequirementObject)
        }

        // Fields that already hold text are checked now, because the watchers added below react
        // only to later edits.
        if (binding.newPasswordEdit.getText().toString().length > 0) {
            updateNewPasswordStrength(binding.newPasswordEdit.getText().toString())
        }
        if (binding.currentPasswordEdit.getText().toString().length > 0) {
            updateCurrentPasswordErrorLabel(binding.currentPasswordEdit.getText().toString())
        }
        if (binding.repeatPasswordEdit.getText().toString().length > 0) {
            updateRepeatPasswordErrorLabel(binding.repeatPasswordEdit.getText().toString())
        }

        // Whether the repeat field matches depends on the new password, so an edit here also
        // re-checks the repeat label and refreshes the current-password label.
        binding.newPasswordEdit.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(editable: Editable?) {
                val newPassword = editable.toString()
                updateNewPasswordStrength(newPassword)
                updateRepeatPasswordErrorLabel(binding.repeatPasswordEdit.getText().toString())
                updateCurrentPasswordErrorLabel(binding.currentPasswordEdit.getText().toString())
            }

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
            }
        })

        // Edits here re-check the mismatch against the new password and also refresh the
        // current-password label.
        binding.repeatPasswordEdit.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(editable: Editable?) {
                val text = editable.toString()
                updateRepeatPasswordErrorLabel(text)
                updateCurrentPasswordErrorLabel(binding.currentPasswordEdit.getText().toString())
            }

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
            }
        })

        binding.currentPasswordEdit.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(editable: Editable?) {
                val text = editable.toString()
                updateCurrentPasswordErrorLabel(text)
            }

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
            }
        })

    }

    /**
     * updatePassword uses this label's visibility as a gate: an empty current password shows the
     * blank message and blocks submission.
     */
    private fun updateCurrentPasswordErrorLabel(currentPassword: String) {
        if (currentPassword.length == 0) {
            binding.currentPasswordErrorLabel.setText(getString(R.string.an_current_password_blank))
            binding.currentPasswordErrorLabel.setVisibility(View.VISIBLE)
        } else {
            binding.currentPasswordErrorLabel.setText("")
            binding.currentPasswordErrorLabel.setVisibility(View.GONE)
        }
    }

    /**
     * For example, with new "abc", a repeat of "abd" leaves the label visible with the mismatch
     * text, a repeat of "abc" hides it, and an empty repeat shows the blank message. The label is
     * hidden only when the repeat is non-empty and equal to the new password.
     */
    private fun updateRepeatPasswordErrorLabel(retypePassword: String) {
        if (retypePassword.isNotEmpty()) {
            binding.repeatPasswordErrorLabel.setVisibility(View.VISIBLE)
            if (binding.newPasswordEdit.text.toString() == retypePassword) {
                binding.repeatPasswordErrorLabel.setText(
                    ""
                )
                binding.repeatPasswordErrorLabel.visibility =
                    View.GONE
            } else {
                binding.repeatPasswordErrorLabel.setText(
                    getString(R.string.an_password_re_enter_password_mismatch)
                )
            }
        } else {
            binding.repeatPasswordErrorLabel.text = getString(R.string.an_retype_password_blank)
            binding.repeatPasswordErrorLabel.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Empty input sets progress to 0 and shows the blank message. Otherwise the checker, if
     * present, sets the bar, its colour and the error text, and an empty error hides the label.
     */
    private fun updateNewPasswordStrength(password: String) {
        var error = ""
        if (password.isEmpty()) {
            binding.newPasswordStrength.progress = 0
            binding.newPasswordErrorLabel.visibility = View.VISIBLE
            binding.newPasswordErrorLabel.text = getString(R.string.an_new_password_blank)
        } else {
            if (passwordStrengthChecker != null) {
                val strength = passwordStrengthChecker!!.checkPassword(password)
                // Progress is offset by one, so a strength of 0 still shows progress 1, and a
                // strength of 2 shows 3.
                binding.newPasswordStrength.progress = strength + 1
                binding.newPasswordStrength.progressTintList = ColorStateList.valueOf(
                    passwordStrengthChecker!!.getColor(requireActivity(), strength)
                )
                binding.newPasswordErrorLabel.visibility = View.VISIBLE
                error = passwordStrengthChecker!!.getError(requireActivity())
            }
            if (error.isEmpty()) {
                binding.newPasswordErrorLabel.visibility = View.GONE
                binding.newPasswordErrorLabel.text = ""
            } else {
                binding.newPasswordErrorLabel.text = error
            }
        }
    }

    private fun nextScreen() {
        // Re-attaches the view so the change-password reply comes back to this fragment.
        presenter.updateView(this)
        updatePassword()
    }

    private fun updatePassword() {
        // Submit only when all fields are filled and no error label is showing
        if (binding.currentPasswordEdit.text.toString().length != 0 &&
            binding.newPasswordEdit.text.toString().length != 0 &&
            binding.repeatPasswordEdit.text.toString().length != 0 &&
            binding.currentPasswordErrorLabel.visibility != View.VISIBLE &&
            binding.newPasswordErrorLabel.visibility != View.VISIBLE &&
            binding.repeatPasswordErrorLabel.visibility != View.VISIBLE
        ) {
            // The repeat text is sent as the new password. After the watchers have run, a hidden
            // repeat label means it equals the new-password field.
            presenter.changePassword(
                binding.currentPasswordEdit.text.toString(),
                binding.repeatPasswordEdit.text.toString()
            )
            // Inputs stay disabled until changePasswordSuccess or changePasswordError calls
            // doneLoading.
            showLoading()

        } else {
            // Recomputes all three labels so the user sees which field blocked the save, including
            // blank-field messages.
            updateNewPasswordStrength(binding.newPasswordEdit.getText().toString())
            updateCurrentPasswordErrorLabel(binding.currentPasswordEdit.getText().toString())
            updateRepeatPasswordErrorLabel(binding.repeatPasswordEdit.getText().toString())

        }
    }

    override fun changePasswordSuccess(successMessage: String) {
        doneLoading()

        // Removes any dialog still showing under the shared tag, so only one success or error
        // dialog is present at a time.
        val fm = childFragmentManager
        val frag = fm.findFragmentByTag("javaClass")
        frag?.let {
            fm.beginTransaction().remove(frag).commit()
        }

        val ok = PostSignUpDataHolder.getString(requireContext(), "an_success")
        val success = PostSignUpDataHolder.getString(requireContext(), "password_successfully_changed")

        val dialogSuccessFragment = DialogSuccessFragment.newInstance(
            ok,
            success,
            true
        )
        // Pressing the dialog button returns to the main settings screen.
        dialogSuccessFragment.initializeClickListener { navigateBack() }
        dialogSuccessFragment.show(fm, "javaClass")
    }

    override fun changePasswordError(errorWrapper: Error?) {
        doneLoading()

        // If the wrapper or its message is null, only the loading state ends; no dialog is shown.
        if (errorWrapper != null) {
            val errorMessage = errorWrapper.error
            if (errorMessage != null) {
                val fm = childFragmentManager
                val frag = fm.findFragmentByTag("javaClass")
                frag?.let {
                    fm.beginTransaction().remove(frag).commit()
                }
                val errorTitle = PostSignUpDataHolder.getString(requireContext(), "error")
                val dialogFragment = AlertFragment.newInstance(errorTitle, errorMessage, true)
                dialogFragment.initializeClickListener { }
                dialogFragment.show(fm, "javaClass")
            }
        }
    }

    /**
     * Shows the progress bar and disables all inputs and both buttons.
     */
    private fun showLoading() {
        binding.changePasswordProgressBar.visibility = View.VISIBLE
        setLoading(false)
    }

    private fun doneLoading() {
        binding.changePasswordProgressBar.visibility = View.GONE
        setLoading(true)
    }

    /**
     * The parameter works inverted from its name: true enables the inputs and false disables them,
     * which is why showLoading passes false and doneLoading passes true.
     */
    private fun setLoading(loading: Boolean) {
        binding.currentPasswordEdit.isEnabled = loading
        binding.newPasswordEdit.isEnabled = loading
        binding.repeatPasswordEdit.isEnabled = loading
        binding.saveButton.isEnabled = loading
        binding.cancelButton.isEnabled = loading

    }

    /**
     * Only the two known settings parent types are told to navigate; under any other parent, or
     * with no parent, nothing happens.
     */
    private fun navigateBack() {
        if (parentFragment != null) {
            if (parentFragment is SettingsParentFragment) {
                (parentFragment as SettingsParentFragment).navigateToMainSettingsScreen(true)
            }
            if (parentFragment is ClinicianSettingsParentFragment) {
                (parentFragment as ClinicianSettingsParentFragment).navigateToMainSettingsScreen(true)
            }
        }
    }
}
