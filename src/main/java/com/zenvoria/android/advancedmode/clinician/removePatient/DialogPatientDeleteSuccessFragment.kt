/*
 * Shows a full-screen dialog with the message passed to newInstance and a single OK button. The
 * message is stored in the arguments bundle and read back in onCreate. Pressing OK closes the
 * dialog and notifies the host activity through OkClick, which onAttach requires the activity to
 * implement.
 */
package com.zenvoria.android.advancedmode.clinician.removePatient

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.databinding.DialogDeleteSuccessBinding

class DialogPatientDeleteSuccessFragment : DialogFragment() {
    private lateinit var binding: DialogDeleteSuccessBinding
    /**
     * Stays empty until onCreate reads it; an empty value makes onStart call dismissDialog.
     */
    private var message = ""

    private lateinit var okClick: OkClick

    companion object {
        private const val KEY_MESSAGE = "message"
        fun newInstance(message: String): DialogPatientDeleteSuccessFragment {
            return DialogPatientDeleteSuccessFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_MESSAGE, message)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key yields the empty-string default, but requireArguments still throws if no
        // bundle was set.
        message = requireArguments().getString(KEY_MESSAGE, "")
    }

    interface OkClick {
        fun postOk()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host without OkClick fails at attach time, so postOk can later be called without a
        // check.
        if (context is OkClick) {
            okClick = (context as OkClick?)!!
        } else {
            throw NotImplementedError("Host activity should implement OkClick")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogDeleteSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog

        // The button label is set before the null-dialog check, so it is applied even when there
        // is no dialog.
        val okText = PostSignUpDataHolder.getString(requireContext(), "an_ok")
        binding.okButton.text = okText

        if (dialog != null) {
            dialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            if (message == "")
                dismissDialog()

            binding.deleteMessage.text = message

            // The dialog is closed first, so postOk runs after the dismissal has already been
            // requested.
            binding.okButton.setOnClickListener {
                dismissDialog()
                okClick.postOk()
            }
        }
    }

    /**
     * Finds a fragment under the tag built here in the host activity's fragment manager and
     * dismisses it if it is this class. Without an activity or a matching fragment, the call does
     * nothing.
     */
    private fun dismissDialog() {
        (activity?.supportFragmentManager?.findFragmentByTag(DialogPatientDeleteSuccessFragment::javaClass.name) as? DialogPatientDeleteSuccessFragment)?.dismiss()
    }
}
