/*
 * Collects an optional new email for a patient being transferred and moves on to the
 * change-password step. The patient is looked up by the id passed to getInstance, and a client or
 * family-member toggle marks the person as a caregiver. A non-empty email is handed to
 * TransferEmailSetupPresenter, and the inputs stay disabled until the presenter calls back through
 * showEmailError or showEmailCheckSuccess. The presenter must be bound through initView in
 * onCreateView before any Next tap can reach validateEmail.
 */
package com.zenvoria.android.advancedmode.clinician.transferToDirect.emailSetup

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvoria.android.advancedmode.clinician.transferToDirect.TransferBaseFragment
import com.zenvoria.android.main.app.disableSpaces
import com.zenvoria.android.main.app.disableTemporary
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.databinding.CommonBackAndNextButtonsBinding
import com.zenvoria.android.main.databinding.FragmentTransferEmailSetupBinding
import com.zenvoria.android.main.features.user.User
import com.zenvoria.android.user.CTUser
import com.jakewharton.rxbinding.widget.RxTextView
import rx.lang.kotlin.addTo
import rx.subscriptions.CompositeSubscription

class TransferEmailSetupFragment : TransferBaseFragment(), TransferEmailSetupMVP.View {
    /**
     * Created along with the fragment, and bound to this view in onCreateView so that its
     * callbacks can reach the views.
     */
    val presenter = TransferEmailSetupPresenter()

    private lateinit var binding: FragmentTransferEmailSetupBinding
    private lateinit var commonBackAndNext: CommonBackAndNextButtonsBinding
    private lateinit var patient: User
    private lateinit var subscriptions: CompositeSubscription
    /**
     * Set only by switchSelectorState; navigation reads the caregiver choice from
     * familyMemberButton.isSelected instead.
     */
    private var isClientSelected: Boolean = true

    companion object {
        private const val PATIENT_ID = "PATIENT_ID"

        /**
         * The id goes into the arguments Bundle so it is still there when the fragment is
         * recreated; onActivityCreated reads it back.
         */
        fun getInstance(patientId: Long): TransferEmailSetupFragment {
            val fragment = TransferEmailSetupFragment()
            val args = Bundle()
            args.putLong(PATIENT_ID, patientId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTransferEmailSetupBinding.inflate(inflater, container, false)
        presenter.initView(this)
        // Cleared in onDestroy together with the presenter's own subscriptions.
        subscriptions = CompositeSubscription()
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The patient's current email is later passed to the presenter, so re-entering it skips
        // the server check.
        patient = CTUser.getInstance().getPatientById(requireArguments().getLong(PATIENT_ID))
        commonBackAndNext = binding.bottomButtons
        binding.emailEdit.disableSpaces()
        // Starts with the client selected, which matches the default of isClientSelected.
        binding.controls.clientButton.isSelected = true
        binding.controls.clientButton.setOnClickListener { switchSelectorState(true) }
        binding.controls.familyMemberButton.setOnClickListener { switchSelectorState(false) }
        binding.closeButton.text = PostSignUpDataHolder.getString(requireContext(), "cancel")
        val backButtonText = PostSignUpDataHolder.getString(requireContext(), "back")
        val nextButtonText = PostSignUpDataHolder.getString(requireContext(), "next")
        commonBackAndNext.backButton.text = backButtonText
        commonBackAndNext.nextButton.text = nextButtonText
        // Reports RESULT_OK to the host activity and closes it, so the whole flow ends, not just
        // this step.
        binding.closeButton.setOnClickListener { activity?.setResult(Activity.RESULT_OK); activity?.finish() }
        commonBackAndNext.backButton.setOnClickListener { activity?.onBackPressed() }
        commonBackAndNext.nextButton.disableTemporary(500)

        commonBackAndNext.nextButton.setOnClickListener {
            binding.emailEdit.text.toString().let {
                // An empty email skips validation and goes straight to the password step
                if (it.isEmpty()) {
                    transferNavigation?.showChangePassword(isCareGiver = binding.controls.familyMemberButton.isSelected)
                } else {
                    // Blocks edits and further taps while a check may be running; showEmailError
                    // or showEmailCheckSuccess enables them again.
                    setViewsState(false)
                    presenter.validateEmail(it, patient.email())
                }
            }
        }

        // Only non-empty text clears a shown error, so deleting all the text leaves the last error
        // visible.
        RxTextView.textChanges(binding.emailEdit).filter { it.isNotEmpty() }.subscribe {
            binding.emailEdit.error = null
        }.addTo(subscriptions)
    }

    private fun setViewsState(enabled: Boolean) {
        binding.emailEdit.isFocusable = enabled
        binding.emailEdit.isFocusableInTouchMode = enabled
        commonBackAndNext.nextButton.isEnabled = enabled
        commonBackAndNext.backButton.isEnabled = enabled
        binding.controls.clientButton.isEnabled = enabled
        binding.controls.familyMemberButton.isEnabled = enabled
    }

    override fun onDestroy() {
        super.onDestroy()
        subscriptions.clear()
        presenter.tearDown()
    }

    /**
     * Keeps the two selector buttons mutually exclusive: passing true selects client and deselects
     * family member.
     */
    private fun switchSelectorState(isClientSelected: Boolean) {
        binding.controls.clientButton.isSelected = isClientSelected
        binding.controls.familyMemberButton.isSelected = !isClientSelected
        this.isClientSelected = isClientSelected
    }

    /**
     * Re-enables the inputs so the user can correct the email and try again.
     */
    override fun showEmailError(error: String) {
        binding.emailEdit.error = error
        setViewsState(true)
    }

    override fun showEmailCheckSuccess(email: String) {
        // Unlike the empty-email path, this one passes the checked address on as newEmail.
        transferNavigation?.showChangePassword(isCareGiver = binding.controls.familyMemberButton.isSelected, newEmail = email)
        setViewsState(true)
    }

    override fun getFragmentTag(): String {
        return "TransferEmailSetupFragment"
    }
}
