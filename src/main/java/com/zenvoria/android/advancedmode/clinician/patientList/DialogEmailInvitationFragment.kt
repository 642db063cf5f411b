/*
 * Shows a full-screen dialog on a transparent background that confirms an email invitation or
 * shows a custom message. newInstance puts an instance type and a message into the arguments, and
 * onCreate reads them back. onAttach requires the host activity to implement OkClick. onStart
 * fills the texts from PostSignUpDataHolder, applies the type and message overrides, and wires the
 * OK button to close the dialog. For the two named types, OK also calls the host's postDismiss.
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
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.databinding.DialogEmailInvitationBinding

class DialogEmailInvitationFragment : DialogFragment() {
    private lateinit var binding: DialogEmailInvitationBinding
    /**
     * A value of 0 means no type was given, and onStart then dismisses the dialog straight away.
     */
    private var instanceType = 0
    private var message = ""
    private lateinit var okClick: OkClick

    companion object {
        const val START_CLIENT_WITH_HOMEWORK = 1
        const val FORGOT_PASSWORD_SUCCESS = 2
        private const val KEY_INSTANCE_TYPE = "instanceType"
        private const val KEY_MESSAGE = "message"

        /**
         * Passing the values through the arguments Bundle lets them survive fragment recreation,
         * because onCreate reads them again from there.
         */
        fun newInstance(instanceType: Int, message: String): DialogEmailInvitationFragment {
            val fragment = DialogEmailInvitationFragment()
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
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instanceType = requireArguments().getInt(KEY_INSTANCE_TYPE, 0)
        // A missing message becomes "", which onStart treats as keeping the default invitation
        // text.
        message = requireArguments().getString(KEY_MESSAGE, "")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): android.view.View? {
        binding = DialogEmailInvitationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throwing here ensures okClick is set before onStart runs, so the button listener can
        // call it without a check. A host that does not implement OkClick fails as soon as it
        // attaches the fragment.
        when (context) {
            is OkClick -> okClick = context
            else -> throw NotImplementedError("Host activity should implement OkClick")
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val ok = PostSignUpDataHolder.getString(requireContext(), "an_ok")
        binding.okButton.text = ok

        // When the fragment is not shown as a dialog, only the OK label is set, and the texts and
        // click listener are skipped.
        if (dialog == null) return
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val invitationSent = PostSignUpDataHolder.getString(requireContext(), "invitation_sent")
        val invitationMsg = PostSignUpDataHolder.getString(requireContext(),"an_email_has_been_sent_to_your_client_so_they_can_continue_their_therapy_practice_at_home")
        binding.invitationSentText.text = invitationSent
        binding.invitationMessage.text = invitationMsg

        // Dismissal does not stop onStart, so the remaining steps still run for type 0.
        if (instanceType == 0) dismissDialog()
        if (message.isNotEmpty()) binding.invitationMessage.text = message
        // For FORGOT_PASSWORD_SUCCESS the "invitation sent" heading is hidden, leaving only the
        // message.
        if (instanceType == FORGOT_PASSWORD_SUCCESS) binding.invitationSentText.visibility = View.GONE

        binding.okButton.setOnClickListener {
            dismissDialog()
            // Any other nonzero type closes the dialog without calling the host.
            if (instanceType == START_CLIENT_WITH_HOMEWORK || instanceType == FORGOT_PASSWORD_SUCCESS) {
                okClick.postDismiss()
            }
        }
    }

    /**
     * Looks up the fragment under the tag "javaClass" in the activity's fragment manager and
     * dismisses it. If the activity is gone, or no DialogEmailInvitationFragment has that tag,
     * nothing happens.
     */
    private fun dismissDialog() {
        (activity?.supportFragmentManager?.findFragmentByTag("javaClass") as? DialogEmailInvitationFragment)?.dismiss()
    }

}
