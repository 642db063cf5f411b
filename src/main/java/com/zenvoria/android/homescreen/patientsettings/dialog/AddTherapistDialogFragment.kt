/*
 * Shows a full-screen dialog that collects a therapist user ID or email, an optional password and
 * a client name, then submits them through SettingsViewModel.addTherapist. onCreateView inflates
 * the binding, and onActivityCreated then attaches text watchers, localized labels from
 * PostSignUpDataHolder and button listeners, so it relies on the binding already existing. Every
 * edit recomputes whether Done is enabled and clears all field errors. Done validates the input,
 * locks the form and observes the returned LiveData, which either dismisses the dialog after
 * AlertPopup's added toast or shows an error toast and unlocks the form.
 */
package com.zenvoria.android.homescreen.patientsettings.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.zenvoria.android.dialog.DialogFragmentExtended
import com.zenvoria.android.homescreen.patientsettings.SettingsViewModel
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.afterTextChanged
import com.zenvoria.android.main.app.disableSpaces
import com.zenvoria.android.main.app.makeContentVisibilityToggleTextualHidePwd
import com.zenvoria.android.main.app.setHtml
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.databinding.DialogAddTherapistBinding
import com.zenvoria.android.popup.AlertPopup

class AddTherapistDialogFragment : DialogFragmentExtended() {

    private lateinit var binding: DialogAddTherapistBinding

    /**
     * Scoped to this fragment through viewModels(), so it lives as long as the dialog fragment and
     * survives configuration changes.
     */
    private val settingsViewModel: SettingsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogAddTherapistBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate because a DialogFragment style must be set before its dialog window
        // is created.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Holo_NoActionBar)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initFields()

        val title = PostSignUpDataHolder.getString(requireContext(), "add_a_therapist")
        val subtitle = PostSignUpDataHolder.getString(requireContext(), "with_your_permission_your_healthcare_provider_can_help_guide_your_therapy")
        val subSubtitle = PostSignUpDataHolder.getString(requireContext(), "have_your_therapist_enter_this_information")
        val therapistUserId = PostSignUpDataHolder.getString(requireContext(), "therapist_user_id_or_email")
        val therapistPassword = PostSignUpDataHolder.getString(requireContext(), "an_therapist_password")
        val therapistClientName = PostSignUpDataHolder.getString(requireContext(), "an_therapist_client_name")
        val labelCancel = PostSignUpDataHolder.getString(requireContext(), "cancel")
        val labelDone = PostSignUpDataHolder.getString(requireContext(), "done")
        val labelClose = PostSignUpDataHolder.getString(requireContext(), "close")

        binding.toolbarTitle.text = title
        binding.title.text = title
        binding.subtitle.text = subtitle
        binding.subSubtitle.text = subSubtitle
        binding.therapistUserIdCaption.text = therapistUserId
        binding.cancelButton.text = labelCancel
        binding.doneButton.text = labelDone
        // Backslashes are removed from the fetched text before setHtml renders it; the client name
        // caption below gets the same treatment.
        binding.therapistPasswordCaption.setHtml(therapistPassword.replace("\\",""))
        binding.therapistClientNameCaption.setHtml(
             therapistClientName.replace("\\",""))
        binding.closeButton.text = labelClose

        binding.doneButton.setOnClickListener { addClinician() }

        // dismissAllowingStateLoss avoids the IllegalStateException that a plain dismiss throws
        // once the host state has been saved.
        binding.closeButton.setOnClickListener { dismissAllowingStateLoss() }
        binding.cancelButton.setOnClickListener { dismissAllowingStateLoss() }

        binding.therapistUserId.disableSpaces()
        binding.therapistPasswordTextInputLayout.makeContentVisibilityToggleTextualHidePwd(
            binding.therapistPassword
        )
    }

    private fun initFields() {
        val fields = listOf(
            binding.therapistUserId,
            binding.therapistPassword,
            binding.therapistClientName
        )
        // The password field is watched too, so typing in any of the three fields re-evaluates
        // Done and clears every error that validateSubmission set.
        fields.forEach { view ->
            view.afterTextChanged {
                binding.doneButton.isEnabled = areInputFieldsNotEmpty()

                binding.therapistUserIdTextInputLayout.error = null
                binding.therapistPasswordTextInputLayout.error = null
                binding.therapistClientNameTextInputLayout.error = null
            }
        }
    }

    // The password field is optional and not checked here.
    private fun areInputFieldsNotEmpty(): Boolean {
        // For example, a user ID of "  " trims to empty, so the result is false and Done stays
        // disabled even if the client name is "Ann".
        val fields = listOf(
            binding.therapistUserId,
            binding.therapistClientName
        )
        var result = true
        fields.forEach { field ->
            if (field.text.trim().isEmpty()) result = false
        }
        return result
    }

    /**
     * Marks each blank required field with the same localized message and returns true only when
     * neither is blank; with both blank, both layouts show the error and the result is false.
     */
    private fun validateSubmission(): Boolean {
        val therapistId = binding.therapistUserId.text.trim().isEmpty()
        val therapistClientName = binding.therapistClientName.text.trim().isEmpty()

        val err = PostSignUpDataHolder.getString(requireContext(), "please_fill_out_all_of_the_fields")

        if (therapistId) binding.therapistUserIdTextInputLayout.error = err
        if (therapistClientName) binding.therapistClientNameTextInputLayout.error = err

        return !therapistId && !therapistClientName
    }

    /**
     * Close is left enabled, so the dialog can still be dismissed during a request;
     * setLoading(false) re-enables Done without rechecking the fields.
     */
    private fun setLoading(isLoading: Boolean) {
        binding.therapistUserId.isEnabled = !isLoading
        binding.therapistPassword.isEnabled = !isLoading
        binding.therapistClientName.isEnabled = !isLoading

        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE

        binding.doneButton.isEnabled = !isLoading
        binding.cancelButton.isEnabled = !isLoading
    }

    private fun addClinician() {
        if (validateSubmission()) {
            setLoading(true)
            // The untrimmed text is sent, so surrounding spaces in the client name or password
            // reach the view model as typed.
            val liveData = settingsViewModel.addTherapist(
                binding.therapistUserId.text.toString(),
                binding.therapistPassword.text.toString(),
                binding.therapistClientName.text.toString()
            )

            // Observing with viewLifecycleOwner removes this observer when the dialog's view is
            // destroyed, so a late result never touches a dead binding.
            liveData.observe(viewLifecycleOwner) {
                setLoading(false)
                // Comparing with true sends both false and null to the error branch.
                if (it == true) {
                    AlertPopup.showAddedToast(activity)
                    dismissAllowingStateLoss()
                } else {
                    Toast.makeText(context, R.string.error_add_clinician, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
