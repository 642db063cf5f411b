/*
 * Shows the password step for moving a patient to a direct account and sends the result to the
 * presenter. onCreateView inflates the binding and hands the fragment to the presenter.
 * onActivityCreated then reads the patient id, new email and caregiver flag from the arguments. It
 * picks one of two containers in the view switcher and binds passwordEditText and passwordLayout
 * to that container's fields. The done button passes those values to the presenter, which answers
 * through showSuccess, showNetworkError or showGeneralError, and each of these re-enables the
 * views.
 */
package com.zenvoria.android.advancedmode.clinician.transferToDirect.passwordSetup

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.zenvoria.android.advancedmode.clinician.transferToDirect.TransferBaseFragment
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.disableTemporary
import com.zenvoria.android.main.app.makeContentVisibilityToggleTextual
import com.zenvoria.android.main.app.showNoInternetDialog
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.databinding.CommonBackAndNextButtonsBinding
import com.zenvoria.android.main.databinding.FragmentTransferPasswordSetupBinding
import com.zenvoria.android.main.features.user.User
import com.zenvoria.android.main.ui.CtTextInputLayout
import com.zenvoria.android.user.CTUser
import com.google.android.material.textfield.TextInputEditText
import java.util.regex.Pattern

/**
 * A fragment for the "Set password" view in the "Move to direct" flow. Extends [TransferBaseFragment]. 
 * See that class for a more detailed documentation.
 * @property presenter the presenter for this fragment
 */
class TransferPasswordSetupFragment : TransferBaseFragment(), TransferPasswordSetupMVP.View {
    private lateinit var binding: FragmentTransferPasswordSetupBinding
    /**
     * Set only by initEmailPresentContainer or initNoEmailContainer, so finishTransfer and
     * setViewsState work only after onActivityCreated has chosen a container.
     */
    private lateinit var passwordEditText: TextInputEditText
    private lateinit var passwordLayout: CtTextInputLayout
    private lateinit var commonBackAndNextButtons: CommonBackAndNextButtonsBinding
    /**
     * Looked up once in onActivityCreated by the id stored in the arguments.
     */
    private lateinit var patient: User

    /**
     * Created with the fragment, so it lives until onDestroy calls tearDown, not just as long as
     * the view.
     */
    val presenter = TransferPasswordSetupPresenter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTransferPasswordSetupBinding.inflate(inflater, container, false)
        commonBackAndNextButtons = binding.bottomButtons
        // Runs on every view creation, so a recreated view registers again with the same presenter
        // instance.
        presenter.initView(this)

        return binding.root
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val patientId = requireArguments().getLong(PATIENT_ID)
        // first throws NoSuchElementException when no patient in the list has this id; a missing
        // PATIENT_ID argument reads as 0 and is looked up the same way.
        patient = CTUser.getInstance().patientList.first { it.id() == patientId }
        val newPatientEmail = getNewPatientEmail()

        // getInstance stores an empty string when no email is set, so both "" and a missing
        // argument select the no-email container.
        if (!newPatientEmail.isNullOrEmpty()) {
            initEmailPresentContainer()
        } else {
            initNoEmailContainer()
        }

        initNextButtonState()

        commonBackAndNextButtons.backButton.setOnClickListener {
            activity?.onBackPressed()
        }

        // Closing ends the activity with RESULT_OK, the same code showSuccess sets, so the caller
        // cannot tell a cancel from a finished transfer by result code alone.
        binding.closeButton.text = PostSignUpDataHolder.getString(requireContext(), "cancel")

        commonBackAndNextButtons.backButton.text = PostSignUpDataHolder.getString(requireContext(), "back")
        commonBackAndNextButtons.nextButton.text = PostSignUpDataHolder.getString(requireContext(), "next")

        binding.closeButton.setOnClickListener {
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.tearDown()
    }

    private fun initNoEmailContainer() {
        binding.viewSwitcher.displayedChildId = binding.noEmailContainer.id
        passwordEditText = binding.noEmailPasswordEdit
        passwordLayout = binding.noEmailPasswordLayout
        passwordLayout.makeContentVisibilityToggleTextual(passwordEditText, false)

        val usernameText = this@TransferPasswordSetupFragment.getString(
            R.string.transfer_patient_password_no_email_text_2,
            patient.username()
        )
        val spannableString = SpannableString(usernameText).apply {
            val boldFormat = StyleSpan(Typeface.BOLD)
            // Pattern.quote makes the username match literally, so a name such as "a.b" bolds
            // exactly "a.b" and not any three characters; find() bolds only the first occurrence,
            // and no span is added if the text lacks the name.
            Pattern.compile(Pattern.quote(patient.username())).matcher(this).apply {
                if (find()) setSpan(boldFormat, start(), end(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            }
        }
        binding.usernameTextView.text = spannableString
    }

    private fun initEmailPresentContainer() {
        binding.viewSwitcher.displayedChildId = binding.emailPresentContainer.id
        passwordEditText = binding.emailPresentPasswordEdit
        passwordLayout = binding.emailPresentPasswordLayout
        passwordLayout.makeContentVisibilityToggleTextual(passwordEditText, false)

        val emailText = this@TransferPasswordSetupFragment.getString(
            R.string.transfer_patient_password_email_present_email,
            getNewPatientEmail()
        )
        val emailTextSpanned = SpannableString(emailText).apply {
            val boldFormat = StyleSpan(Typeface.BOLD)
            // orEmpty only satisfies the non-null type, since this method runs only when the email
            // is non-empty.
            Pattern.compile(Pattern.quote(getNewPatientEmail().orEmpty())).matcher(this).apply {
                if (find()) setSpan(boldFormat, start(), end(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            }
        }
        binding.emailPresentEmailTextView.text = emailTextSpanned

        val usernameText = this@TransferPasswordSetupFragment.getString(
            R.string.transfer_patient_password_email_present_username,
            patient.username())
        val usernameTextSpanned = SpannableString(usernameText).apply {
            val boldFormat = StyleSpan(Typeface.BOLD)
            Pattern.compile(Pattern.quote(patient.username())).matcher(this).apply {
                if (find()) setSpan(boldFormat, start(), end(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            }
        }
        binding.emailPresentUsernameTextView.text = usernameTextSpanned
    }

    private fun initNextButtonState() {
        commonBackAndNextButtons.nextButton.disableTemporary(500L)
        commonBackAndNextButtons.nextButton.text = PostSignUpDataHolder.getString(requireContext(), "done")
        commonBackAndNextButtons.nextButton.setOnClickListener {
            finishTransfer()
        }
    }

    private fun finishTransfer() {
        // Disables input before the request so the password cannot change and done cannot be
        // tapped again while the call runs; every view callback turns the views back on.
        setViewsState(false)
        // Passed through as stored, so it may be null, or empty in the no-email case.
        val invitationEmail = getNewPatientEmail()
        // The text is taken as typed, so an empty field sends an empty password.
        val password = passwordEditText.text.toString()
        presenter.finishPatientTransfer(
            patient.id(),
            invitationEmail,
            password,
            requireArguments().getBoolean(IS_CAREGIVER)
        )
    }

    /**
     * The password field is blocked by dropping its focusability, while the two buttons use
     * isEnabled.
     */
    private fun setViewsState(enabled: Boolean) {
        passwordEditText.apply {
            isFocusable = enabled
            isFocusableInTouchMode = enabled
        }
        commonBackAndNextButtons.nextButton.isEnabled = enabled
        commonBackAndNextButtons.backButton.isEnabled = enabled
    }

    /**
     * Returns null when the fragment has no arguments or the key is absent.
     */
    private fun getNewPatientEmail() = arguments?.getString(PATIENT_NEW_EMAIL)

    /**
     * Uses the simple class name, so every instance shares the same tag.
     */
    override fun getFragmentTag(): String = TransferPasswordSetupFragment::class.java.simpleName

    companion object {
        private const val PATIENT_ID = "PATIENT_ID"
        private const val PATIENT_NEW_EMAIL = "PATIENT_NEW_EMAIL"
        private const val IS_CAREGIVER = "IS_CAREGIVER"

        /**
         * Creates an instance of this fragment
         * @param isCareGiver true if the current logged in user is caregiver, false otherwise
         * @param newEmail new email to be set to transferred patient. Set to an empty string if no
         * email is to be set
         * @param patientId ID of the transferred patient
         */
        fun getInstance (patientId: Long, newEmail: String, isCareGiver : Boolean) = TransferPasswordSetupFragment().apply {
            // The values are stored in the arguments bundle, which Android restores when it
            // recreates the fragment, so onActivityCreated can read them again.
            arguments = Bundle().apply {
                putLong(PATIENT_ID, patientId)
                putString(PATIENT_NEW_EMAIL, newEmail)
                putBoolean(IS_CAREGIVER, isCareGiver)
            }
        }
    }

    /**
     * Re-enables the views before finishing with RESULT_OK, so the screen is usable if the
     * activity stays visible.
     */
    override fun showSuccess() {
        Toast.makeText(
            context,
            PostSignUpDataHolder.getString(requireContext(), "your_accounts_are_now_disconnected"),
            Toast.LENGTH_LONG
        ).show()
        setViewsState(true)
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    /**
     * Views come back on so the user can tap done again; the presenter's retry action runs as the
     * dialog's dismiss action.
     */
    override fun showNetworkError(connectionRestoredAction: () -> Unit) {
        setViewsState(true)
        showNoInternetDialog(requireContext(), dismissAction = connectionRestoredAction)
    }

    /**
     * Unlike the network case there is no retry action; the views are re-enabled and the user must
     * tap done again.
     */
    override fun showGeneralError() {
        setViewsState(true)
        Toast.makeText(activity, R.string.transfer_patient_general_error, Toast.LENGTH_LONG).show()
    }
}
