/*
 * Shows a yes/no choice for one patient whose id comes from the fragment arguments. Yes makes Next
 * open email setup through transferNavigation. No makes Next ask the presenter to disable the
 * account. After success, showSuccess shows a toast and finishes the activity with RESULT_OK. The
 * bindings set in onCreateView must exist before onActivityCreated wires the listeners and labels.
 */
package com.zenvoria.android.advancedmode.clinician.transferToDirect.transferMain

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.zenvoria.android.advancedmode.clinician.transferToDirect.TransferBaseFragment
import com.zenvoria.android.main.R
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.databinding.CommonBackAndNextButtonsBinding
import com.zenvoria.android.main.databinding.FragmentTransferMainBinding
import com.zenvoria.android.main.databinding.TransferPatientYesNoBlockBinding
import com.zenvoria.android.user.CTUser

class TransferMainFragment : TransferBaseFragment(),
    TransferMainMVP.View {

    val presenter = TransferMainPresenter()

    private lateinit var binding: FragmentTransferMainBinding
    private lateinit var commonBackAndNextButton: CommonBackAndNextButtonsBinding
    private lateinit var yesNoBlock: TransferPatientYesNoBlockBinding
    /**
     * Set only by switchSelectorState. true sends a Next tap to email setup, false sends it to
     * account removal.
     */
    private var shouldProceedToHomework = false


    companion object {
        private const val PATIENT_ID = "PATIENT_ID"

        /**
         * The patient id travels in the arguments Bundle, so it is still there when the system
         * recreates the fragment. requireArguments later throws if a caller skipped this factory.
         */
        fun getInstance(patientId: Long) : TransferMainFragment {

            val fragment = TransferMainFragment()

            val args = Bundle()
            args.putLong(PATIENT_ID, patientId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getFragmentTag(): String {
        return TransferMainFragment::class.java.simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTransferMainBinding.inflate(inflater, container, false)
        yesNoBlock = binding.fragmentTransferMainContent.controls
        commonBackAndNextButton = binding.signupAccountCommonBackAndNextButtons
        return binding.root
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        presenter.initView(this)


        // Next stays disabled until switchSelectorState runs, so no tap can act before the user
        // chooses Yes or No.
        commonBackAndNextButton.nextButton.isEnabled = false
        commonBackAndNextButton.nextButton.text =
            getString(R.string.action_remove)
        commonBackAndNextButton.nextButton.setOnClickListener {

            if (shouldProceedToHomework) {
                //navigate to email setup
                transferNavigation?.showEmailSetup()

            } else {
                // Disabled before the request so repeated taps can't send duplicate removal calls.
                commonBackAndNextButton.nextButton.isEnabled = false

                //call "remove patient"
                val clinicianId = CTUser.getInstance().userId
                val arguments = requireArguments()
                // getLong returns 0 if the key is missing from a non-null Bundle.
                val patientId = arguments.getLong(PATIENT_ID)
                presenter.disableAccount(clinicianId, patientId)

            }
        }


        //text
        val noDeleteClient = PostSignUpDataHolder.getString(
                    requireContext(),
                    "no_delete_client"
                )

        yesNoBlock.transferPositiveButton.setOnClickListener {
            switchSelectorState(true)
        }

        yesNoBlock.transferNegativeButton.text = noDeleteClient
        yesNoBlock.transferNegativeButton.setOnClickListener {
            switchSelectorState(false)
        }

        val cancel = PostSignUpDataHolder.getString(
            requireContext(),
            "cancel"
        )
        binding.closeButton.text = cancel

        // set back and next button labels
        val back = PostSignUpDataHolder.getString(requireContext(), "back")
        val next = PostSignUpDataHolder.getString(requireContext(), "next")

        commonBackAndNextButton.backButton.text = back
        commonBackAndNextButton.nextButton.text = next


        // Close sets RESULT_OK before finishing, but Back below finishes without setting any
        // result.
        binding.closeButton.setOnClickListener{
            //abort
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()

        }

        binding.signupAccountCommonBackAndNextButtons.backButton.setOnClickListener {
            //close
            activity?.finish()

        }


    }


    /**
     * Example: tapping No calls this with false, so Negative is selected, Positive is deselected,
     * Next is enabled and shouldProceedToHomework becomes false, and the next tap on Next calls
     * disableAccount.
     */
    private fun switchSelectorState(isPositiveResult: Boolean) {
        yesNoBlock.transferNegativeButton.isSelected = !isPositiveResult
        yesNoBlock.transferPositiveButton.isSelected = isPositiveResult
        binding.signupAccountCommonBackAndNextButtons.nextButton.isEnabled = true

        shouldProceedToHomework = isPositiveResult

    }

    /**
     * Called after the disable call succeeds; it takes the message from PostSignUpDataHolder, then
     * closes the flow with RESULT_OK.
     */
    override fun showSuccess() {

        val success  = PostSignUpDataHolder.getString(
                requireContext(),
                "your_accounts_are_now_disconnected"
            )

        Toast.makeText(context, success, Toast.LENGTH_LONG).show()
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }


}
