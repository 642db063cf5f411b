/*
 * Shows a full-screen dialog on a transparent background with a success message and an OK button.
 * newInstance stores a request code and a message in the arguments, and onCreate reads them back.
 * onAttach requires the host activity to implement OkClick. When OK is pressed, onStart's listener
 * closes the dialog and then routes the request code to postDismiss or postDismissSecondary. The
 * request codes come from AdvancedModeActivity, so the host must use those same constants when it
 * creates the dialog.
 */
package com.zenvoria.android.advancedmode.clinician.patientList

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zenvoria.android.advancedmode.AdvancedModeActivity.Companion.CHANGE_PASSWORD_REQUEST_CODE
import com.zenvoria.android.advancedmode.AdvancedModeActivity.Companion.REMOVE_PATIENT_LIST_REQUEST_CODE
import com.zenvoria.android.advancedmode.AdvancedModeActivity.Companion.REMOVE_PATIENT_REQUEST_CODE
import com.zenvoria.android.advancedmode.AdvancedModeActivity.Companion.START_CLIENT_WITH_HOMEWORK_REQUEST_CODE
import com.zenvoria.android.advancedmode.AdvancedModeActivity.Companion.TRANSFER_TO_CT_DIRECT_LIST_REQUEST_CODE
import com.zenvoria.android.advancedmode.AdvancedModeActivity.Companion.TRANSFER_TO_CT_DIRECT_REQUEST_CODE
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.databinding.DialogPasswordChangedSuccessfullyBinding

class DialogPwdChangedSuccessFragment : DialogFragment() {

    private lateinit var binding: DialogPasswordChangedSuccessfullyBinding
    /**
     * Holds one of AdvancedModeActivity's request codes. A value of 0 means none was given, and
     * onStart then dismisses the dialog at once.
     */
    private var instanceType = 0
    private var successMessage = ""
    /**
     * This is set in onAttach, which runs before onStart, where the button listener uses it.
     */
    private lateinit var okClick: OkClick

    companion object {
        private const val KEY_INSTANCE_TYPE = "instanceType"
        private const val KEY_MESSAGE = "message"

        fun newInstance(instanceType: Int, message: String): DialogPwdChangedSuccessFragment {
            val fragment = DialogPwdChangedSuccessFragment()
            val args = Bundle().apply {
                putInt(KEY_INSTANCE_TYPE, instanceType)
                putString(KEY_MESSAGE, message)
            }
            fragment.arguments = args
            return fragment
        }
    }

    interface OkClick {
        fun postDismiss()
        fun postDismissSecondary()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instanceType = requireArguments().getInt(KEY_INSTANCE_TYPE, 0)
        // If the message is missing it becomes "", which leaves the message view empty.
        successMessage = requireArguments().getString(KEY_MESSAGE,"")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DialogPasswordChangedSuccessfullyBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Requiring the host to implement OkClick means both callbacks always have a receiver. Any
        // other host fails as soon as it attaches the fragment.
        when (context) {
            is OkClick -> okClick = context
            else -> throw NotImplementedError("Host activity should implement DialogPwdChangedSuccessFragment.OkClick")
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val ok = PostSignUpDataHolder.getString(requireContext(),"an_ok")
        binding.okButton.text = ok

        // Without a dialog window, only the OK label is set, and the message and click listener
        // are skipped.
        if (dialog == null) return
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Unlike the email dialog, this one has no default text, so the supplied message is shown
        // as-is.
        binding.message.text = successMessage

        // Dismissing here does not return, so the listener below is still attached.
        if (instanceType == 0) dismissDialog()

        binding.okButton.setOnClickListener {
            dismissDialog()
            // The two transfer codes go to postDismissSecondary. Remove patient, start client with
            // homework, change password and remove patient list all go to postDismiss. Any other
            // code just closes the dialog without a callback.
            when (instanceType) {
                REMOVE_PATIENT_REQUEST_CODE -> okClick.postDismiss()
                TRANSFER_TO_CT_DIRECT_REQUEST_CODE,
                TRANSFER_TO_CT_DIRECT_LIST_REQUEST_CODE -> okClick.postDismissSecondary()
                START_CLIENT_WITH_HOMEWORK_REQUEST_CODE -> okClick.postDismiss()
                CHANGE_PASSWORD_REQUEST_CODE, REMOVE_PATIENT_LIST_REQUEST_CODE -> okClick.postDismiss()
            }
        }
    }

    /**
     * Looks up the fragment under the tag "javaClass" in the activity's fragment manager and
     * dismisses it. If the activity is gone, or no DialogPwdChangedSuccessFragment has that tag,
     * nothing happens.
     */
    private fun dismissDialog() {
        (activity?.supportFragmentManager?.findFragmentByTag(
            "javaClass"
        ) as? DialogPwdChangedSuccessFragment)?.dismiss()
    }

}
