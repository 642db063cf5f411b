/*
 * Shows a full-screen error dialog with a transparent background. Its type and message are set as
 * arguments by newInstance and read back in onCreate. onAttach requires the host to implement
 * OkClick. onStart, which runs after the view is inflated, sets the button label, sizes the window
 * and wires the OK button. Tapping OK dismisses the dialog and, only for
 * START_CLIENT_WITH_HOMEWORK, calls the host's postErrorOk.
 */
package com.zenvoria.android.advancedmode.clinician.patientList.email

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.databinding.DialogEmailErrorBinding

class DialogEmailErrorFragment : DialogFragment() {

    private lateinit var binding: DialogEmailErrorBinding

    private lateinit var okClick: OkClick

    companion object {

        /**
         * This is the only type for which OK calls back to the host, while type 0 makes onStart
         * dismiss the dialog at once.
         */
        const val START_CLIENT_WITH_HOMEWORK = 1

        private const val KEY_INSTANCE_TYPE = "instanceType"
        private const val KEY_MESSAGE = "message"

        fun newInstance(instanceType: Int, message: String): DialogEmailErrorFragment {
            return DialogEmailErrorFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_INSTANCE_TYPE, instanceType)
                    putString(KEY_MESSAGE, message)
                }
            }
        }
    }

    private var instanceType = 0
    private var message = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws if no bundle was set, and a missing key gives type 0 or an empty
        // message.
        instanceType = requireArguments().getInt(KEY_INSTANCE_TYPE, 0)
        message = requireArguments().getString(KEY_MESSAGE, "")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogEmailErrorBinding.inflate(inflater, container, false)

        return binding.root
    }


    interface OkClick {
        fun postErrorOk()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A host that does not implement OkClick fails here with NotImplementedError, so okClick
        // is set before onStart can use it.
        if (context is OkClick) {
            okClick = context
        } else
            throw NotImplementedError("Host activity should implement OkClick")
    }

    override fun onStart() {
        super.onStart()

        val dialog = dialog

            binding.okButton.text =
                PostSignUpDataHolder.getString(requireContext(), "an_ok")



        if (dialog != null) {

            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            if (instanceType == 0) {
                dismissDialog()
            }

            // An empty message keeps the text from the layout.
            if (message.isNotEmpty() && message.length > 0) {
                binding.errorMessage.text = message
            }


            binding.okButton.setOnClickListener {
                dismissDialog()

                if (instanceType == START_CLIENT_WITH_HOMEWORK) {
                    okClick.postErrorOk()
                }
            }
        }
    }

    private fun dismissDialog() {

        // Looks up the fragment under the literal tag "javaClass" and dismisses it only if it is a
        // DialogEmailErrorFragment, so with no match nothing is dismissed.
        val prev =
            activity?.supportFragmentManager?.findFragmentByTag("javaClass")

        if (prev != null) {
            val df: DialogEmailErrorFragment? = prev as? DialogEmailErrorFragment
            df?.dismiss()
        }

    }

}
