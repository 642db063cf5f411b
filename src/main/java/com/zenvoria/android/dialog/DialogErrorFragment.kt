/*
 * Shows a full-screen error dialog with a title, a message and one OK button. newInstance stores
 * the texts and the dismiss flag in arguments, and onCreate reads them back after checking that a
 * click listener was set. onStart binds the texts and the listener. If either text is empty, the
 * dialog is dismissed. The dismiss flag decides whether OK closes the dialog or only runs the
 * callback.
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
import com.zenvoria.android.main.databinding.DialogErrorFragmentBinding

/**
 * Full-screen error dialog with a single OK button. The click listener must be set before attach;
 * an instance the system recreates has none.
 */
class DialogErrorFragment : DialogFragment() {
    /**
     * The text fields default to empty strings, which onStart treats as a reason to dismiss.
     */
    private var message: String = ""
    private var title: String = ""
    private lateinit var binding: DialogErrorFragmentBinding
    private var okClick: (() -> Unit)? = null
    /**
     * When false, the OK button never closes the dialog by itself, so the caller's callback must
     * close it if needed.
     */
    private var canDismiss: Boolean = false

    fun initializeClickListener(okClick: () -> Unit) {
        this.okClick = okClick
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a listener on first creation, any existing dialog is dismissed and
        // NotImplementedError is thrown.
        if (savedInstanceState == null && okClick === null) {
            dialog?.dismiss()
            throw NotImplementedError("Host activity should implement OkClick Listener")
        }
        // requireArguments throws unless a bundle was set, as newInstance does.
        message = requireArguments().getString(KEY_MESSAGE, "")
        title = requireArguments().getString(KEY_TITLE, "")
        canDismiss = requireArguments().getBoolean(KEY_DISMISS_FLAG, false)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // binding is assigned only here, and onStart relies on onCreateView having run first.
        binding = DialogErrorFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onStart() {
        super.onStart()

        // The OK label is localized through PostSignUpDataHolder under the key an_ok.
        val okTitle = PostSignUpDataHolder.getString(requireContext(), "an_ok")
        binding.okButton.setText(okTitle)
        dialog?.apply {
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // For example, newInstance("Error", "", true) has an empty message, so the dialog is
            // dismissed as soon as it starts.
            if (message == "" || title == "")
                this.dismiss()
            binding.message.text = message
            binding.title.text = title

            binding.okButton.setOnClickListener {
                // The dialog is dismissed before okClick runs, so the callback sees it already
                // closing. On a recreated instance okClick is null and only the dismiss, if any,
                // happens.
                if (canDismiss) {
                    dismiss()
                }
                okClick?.invoke()
            }
        }
    }


    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_MESSAGE = "message"
        private const val KEY_DISMISS_FLAG = "dismissFlag"

        /**
         * dismissFlag has no default, so every caller decides whether OK closes the dialog.
         */
        fun newInstance(title: String, message: String, dismissFlag: Boolean): DialogErrorFragment {
            return DialogErrorFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_TITLE, title)
                    putString(KEY_MESSAGE, message)
                    putBoolean(KEY_DISMISS_FLAG, dismissFlag)
                }
            }
        }
    }

}
