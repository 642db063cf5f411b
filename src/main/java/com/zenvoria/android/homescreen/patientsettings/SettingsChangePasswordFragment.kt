/*
 * Runs a password-change screen nested inside a settings parent fragment. The three password
 * fields gate the save button, which is enabled only while all of them hold non-blank text. On
 * save, validateSubmission checks the input, then updatePassword sends the trimmed old and new
 * passwords through ChangePasswordController and handles the result on the main thread. Success
 * shows a toast and returns to the parent's main settings screen; failure puts a message on the
 * current-password field. The binding must be set in onCreateView before onActivityCreated wires
 * listeners, and pending requests are held in subscriptions until onDestroy.
 */
package com.zenvoria.android.homescreen.patientsettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenvoria.android.advancedmode.clinician.settings.ClinicianSettingsParentFragment
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.afterTextChanged
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.databinding.FragmentSettingsChangePasswordBinding
import com.zenvoria.android.main.features.settings.password.ChangePasswordController
import com.zenvoria.android.popup.AlertPopup
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.subscribeWith
import rx.subscriptions.CompositeSubscription

class SettingsChangePasswordFragment : Fragment() {

    /**
     * Assigned in onCreateView; every other method reads it, so none may run before the view is
     * created.
     */
    lateinit var binding:FragmentSettingsChangePasswordBinding

    private val changePasswordController = ChangePasswordController.instance
    /**
     * Holds the change-password request so onDestroy can unsubscribe it.
     */
    private val subscriptions = CompositeSubscription()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSettingsChangePasswordBinding.inflate(inflater, container, false)
        return binding.root
    }




    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)




        binding.saveButton.setOnClickListener {
            if (validateSubmission()) {
                updatePassword()
            }
        }

        binding.cancelButton.setOnClickListener {
            navigateBack()
        }


        initFields()
        // Computed after initFields, so on first show with empty fields the save button starts
        // disabled.
        binding.saveButton.isEnabled =areInputFieldsNotEmpty()
    }

    private fun initFields(){
        // Hints and button labels are looked up by key through PostSignUpDataHolder rather than
        // from R.string resources.
        binding.currentPasswordText.hint = PostSignUpDataHolder.getString(requireContext(),"current_password")
        binding.newPasswordText.hint = PostSignUpDataHolder.getString(requireContext(),"new_password")
        binding.repeatPasswordText.hint = PostSignUpDataHolder.getString(requireContext(),"re-enter_password")

        binding.cancelButton.text = PostSignUpDataHolder.getString(requireContext(),"cancel")
        binding.saveButton.text =PostSignUpDataHolder.getString(requireContext(),"update")

        listOf(
            binding.currentPasswordText,
            binding.newPasswordText,
            binding.repeatPasswordText
        ).forEach {
            // Any edit clears all three errors, so a message from validation or a failed request
            // disappears as soon as the user types in any field.
            it.afterTextChanged {
                // Enables/disables save button based on whether the fields are not empty
                binding.saveButton.isEnabled = areInputFieldsNotEmpty()

                binding.currentPasswordTextInputLayout.error = null
                binding.newPasswordTextInputLayout.error = null
                binding.repeatPasswordTextInputLayout.error = null
            }
        }
    }

    private fun areInputFieldsNotEmpty(): Boolean {
        val inputFields = listOf(
            binding.currentPasswordText,
            binding.newPasswordText,
            binding.repeatPasswordText
        )
        // Because of trim, a field holding only spaces counts as empty and keeps save disabled.
        return inputFields.all { it.text.trim().isNotEmpty() }
    }




    /**
     * Checks every rule and sets each matching error instead of stopping at the first. For
     * example, current empty, new "abc", repeat "abd" sets both the empty error and the mismatch
     * error and returns false. The mismatch check runs only when the new password is non-empty and
     * compares trimmed text, so "abc " matches "abc".
     */
    private fun validateSubmission(): Boolean {
        val oldPassword = binding.currentPasswordText.text.trim()
        val newPassword = binding.newPasswordText.text.trim().toString()
        val repeatedNewPassword = binding.repeatPasswordText.text.trim().toString()

        val isOldPasswordEmpty = oldPassword.isEmpty()
        val isNewPasswordEmpty = newPassword.isEmpty()

        var submissionValid = true

        if (isOldPasswordEmpty) {
            binding.currentPasswordTextInputLayout.error =
                getString(R.string.error_empty_password)
            submissionValid = false
        }

        if (isNewPasswordEmpty) {
            binding.newPasswordTextInputLayout.error =
                getString(R.string.error_empty_password)
            submissionValid = false
        }

        if (!isNewPasswordEmpty && newPassword != repeatedNewPassword) {
            binding.repeatPasswordTextInputLayout.error =
                getString(R.string.error_new_password_mismatch)
            submissionValid = false
        }

        return submissionValid
    }


    private fun updatePassword() {
        // Disables inputs and both buttons first, so a second tap cannot start a duplicate request
        // while one is pending.
        setLoading(true)


        // Trimmed values are sent, so leading and trailing spaces typed in a password are dropped.
        val oldPassword = binding.currentPasswordText.text.trim().toString()
        val newPassword = binding.newPasswordText.text.trim().toString()

        // Results are moved to the main thread because the callbacks below update views.
        val storagePassword = changePasswordController.changePassword(oldPassword,  newPassword)
                                    .observeOn(AndroidSchedulers.mainThread())                                   // UI Thread

        val subscription = storagePassword.subscribeWith {
            onNext { result ->
                //  No error - action was successful.
                if (!result.isError && result.response?.error.isNullOrEmpty()) {
                    AlertPopup.showUpdatedToast(activity)
                    navigateBack()
                } else {
                    // Every failure is reported with the same generic message on the
                    // current-password field.
                    binding.currentPasswordTextInputLayout.error = getString(R.string.error_change_password)
                }
                // Clean the subscriber
                subscriber.unsubscribe()
                setLoading(false)
            }

            onError {
                this.logger().e(it)

                binding.currentPasswordTextInputLayout.error = getString(R.string.error_change_password)

                // Clean the subscriber
                subscriber.unsubscribe()
                setLoading(false)
            }
        }


        // Added so onDestroy can cancel the request if it is still pending.
        subscriptions.add(subscription)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clean subscriptions.
        subscriptions.clear()
    }

    /**
     * Passing false re-enables every input and both buttons and hides the progress bar.
     */
    internal fun setLoading(loading: Boolean) {
        binding.currentPasswordText.isEnabled = !loading
        binding.newPasswordText.isEnabled = !loading
        binding.repeatPasswordText.isEnabled = !loading
        binding.changePasswordProgressBar.visibility = if (loading) View.VISIBLE else View.GONE

        binding.saveButton.isEnabled = !loading
        binding.cancelButton.isEnabled = !loading
    }

    private fun navigateBack() {
        val parentFragment = this.parentFragment

        if (parentFragment != null) {

            // Only these two parent types are handled; under any other parent, or with no parent,
            // navigateBack does nothing.
            if (parentFragment is SettingsParentFragment) {
                parentFragment.navigateToMainSettingsScreen(true)
            }
            if (parentFragment is ClinicianSettingsParentFragment) {
                parentFragment.navigateToMainSettingsScreen(true)
            }
        }
    }

    companion object {
        fun newInstance(): SettingsChangePasswordFragment {
            return SettingsChangePasswordFragment()
        }
    }
}
