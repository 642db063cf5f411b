/*
 * Final transfer screen. It greets the patient by a name taken from its arguments, shows the
 * support address from global app data, and on Close returns to the advanced-mode home. The name
 * is stored in the arguments bundle by getInstance, so it survives fragment recreation, which a
 * constructor parameter would not.
 */
package com.zenvoria.android.advancedmode.clinician.transferToDirect

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.zenvoria.android.advancedmode.AdvancedModeActivity
import com.zenvoria.android.main.R
import com.zenvoria.android.main.data.network.values.GlobalAppData
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.user.CTUser

class TransferSuccessFragment : TransferBaseFragment() {
    companion object {
        private const val PATIENT_NAME = "PATIENT_NAME"

        fun getInstance(patientName: String): TransferSuccessFragment {
            val bundle = Bundle().apply {
                putString(PATIENT_NAME, patientName)
            }
            return TransferSuccessFragment().apply {
                arguments = bundle
            }
        }
    }

    @BindView(R.id.transfer_success_1_text_view)
    lateinit var graz1TextView: TextView

    @BindView(R.id.transfer_success_2_text_view)
    lateinit var graz2TextView: TextView

    @BindView(R.id.close_button)
    lateinit var closeButton: Button

    @BindView(R.id.support_email)
    lateinit var supportEmail: TextView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_transfer_success, container, false)
        ButterKnife.bind(this, view)
        // The same name fills the placeholder in both message strings.
        val userName = arguments?.getString(PATIENT_NAME)
        graz1TextView.text = getString(R.string.transfer_success_message_1, userName)
        graz2TextView.text = getString(R.string.transfer_success_message_2, userName)
        // The label is looked up by key through PostSignUpDataHolder instead of coming from string
        // resources.
        closeButton.text = PostSignUpDataHolder.getString(requireContext(), "close")
        // Without loaded app data the support field keeps the text from its layout.
        GlobalAppData.instance.appData?.let {
            supportEmail.text = it.supportEmail
        }
        return view
    }

    override fun getFragmentTag() = "TransferSuccessFragment"

    @OnClick(R.id.close_button)
    fun closeClicked() {
        // Clears the current patient first, then starts the home activity. With
        // FLAG_ACTIVITY_CLEAR_TOP, if an instance of that activity is already in the task, the
        // activities above it, this one included, are closed instead of a copy being stacked on
        // top.
        CTUser.getInstance().clearCurrentPatient()
        val intent = AdvancedModeActivity.getIntent(requireContext())
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        requireContext().startActivity(intent)
    }
}
