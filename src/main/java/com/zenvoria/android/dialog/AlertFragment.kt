/*
 * Shows a one-button message dialog. Its title, message and dismiss flag come from the arguments
 * bundle that newInstance builds. The OK callback is passed in separately through
 * initializeClickListener and must be set before the fragment is added. onCreate copies the bundle
 * into fields, onCreateView inflates the binding, and onStart, which runs after both, sizes the
 * window and fills in the views.
 */
package com.zenvoria.android.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.databinding.DialogMessageFragmentBinding

class AlertFragment : DialogFragment() {

    /**
     * Stays "" when the key is missing from the arguments, and onStart closes the dialog when it
     * is empty.
     */
    private var message = ""
    private var title = ""
    private var canDismiss = false
    private lateinit var binding: DialogMessageFragmentBinding
    private var okClick: (() -> Unit)? = null


    /**
     * Must be set before the fragment is attached, because onCreate throws on first creation while
     * it is null. It lives only in this field, so an instance the system recreates has none.
     */
    fun initializeClickListener(okClick: () -> Unit) {
        this.okClick = okClick
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If no OK callback was supplied to a new instance, any existing dialog is dismissed and
        // then the error is thrown.
        if (savedInstanceState == null && okClick == null) {
            dialog?.dismiss()
            throw NotImplementedError("Host activity should implement OkClick Listener")
        }
        message = requireArguments().getString(KEY_MESSAGE, "")
        title = requireArguments().getString(KEY_TITLE, "")
        canDismiss = requireArguments().getBoolean(KEY_DISMISS_FLAG, false)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogMessageFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }


    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // The button label is read from PostSignUpDataHolder under the key "an_ok" each time the
        // dialog starts.
        val okButtonTitle = PostSignUpDataHolder.getString(requireContext(), "an_ok")
        binding.okButton.text = okButtonTitle

        dialog?.run {
            // The window is stretched to full screen with a transparent background, so only the
            // inflated layout's own drawing shows.
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Inside run, dismiss resolves to the Dialog's method, not the fragment's. Execution
            // carries on after it, so the texts and the listener are still set. For example,
            // newInstance("Error", "", true) gives an empty message, and the dialog is closed as
            // soon as it starts.
            if (message == "" || title == "") {
                this.dismiss()
            }
            binding.messageText.text = message
            binding.titleText.text = title
            binding.okButton.setOnClickListener {
                // When canDismiss is true, the dialog closes before the callback runs. When it is
                // false, only the callback runs and the dialog stays open.
                if (canDismiss) {
                    dismiss()
                }
                okClick?.invoke()
            }
        }
    }

    companion object {
        private const val KEY_MESSAGE = "message"
        private const val KEY_TITLE = "title"
        private const val KEY_DISMISS_FLAG = "dismissFlag"

        fun newInstance(title: String, message: String, dismissFlag: Boolean): AlertFragment {
            val fragment = AlertFragment()
            val args = Bundle()
            args.putString(KEY_TITLE, title)
            args.putString(KEY_MESSAGE, message)
            args.putBoolean(KEY_DISMISS_FLAG, dismissFlag)
            fragment.arguments = args
            return fragment
        }
    }
}
