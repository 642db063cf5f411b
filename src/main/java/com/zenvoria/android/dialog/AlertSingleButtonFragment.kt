/*
 * Shows a dialog with a title, a message and one button whose label the caller chooses; the
 * message can be hidden. The texts and the hide flag go into the arguments bundle through
 * newInstance, and onCreate reads them back. The click callback is held in a field set by
 * initializeFClickListener. onStart runs after onCreateView has inflated the binding; it sizes the
 * window, fills the views, and wires the button to run the callback and then close the dialog.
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
import com.zenvoria.android.main.databinding.DialogAlertSingleButtonBinding

class AlertSingleButtonFragment : DialogFragment() {

    private var message = ""
    private var title = ""
    /**
     * This replaces the "an_ok" label in onStart, so it is the text the button ends up with, even
     * when it is empty.
     */
    private var firstButtonTitle = ""
    private var hideMessage = false
    private lateinit var binding: DialogAlertSingleButtonBinding
    private var fClick: (() -> Unit)? = null



    /**
     * Must be set before attach, because onCreate throws on first creation while it is null. It is
     * not in the arguments bundle, so a recreated instance has no callback.
     */
    fun initializeFClickListener(fClick: () -> Unit) {
        this.fClick = fClick
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On restore, savedInstanceState is non-null, so the check is skipped and the texts come
        // back from the arguments. A recreated dialog therefore opens with a button that only
        // closes it.
        if (savedInstanceState == null && fClick == null) {
            dialog?.dismiss()
            throw NotImplementedError("Host activity should implement OkClick Listener")
        }
        message = requireArguments().getString(KEY_MESSAGE, "")
        title = requireArguments().getString(KEY_TITLE, "")
        firstButtonTitle = requireArguments().getString(KEY_FIRST_BUTTON_TITLE, "")
        hideMessage = requireArguments().getBoolean(KEY_HIDE_MESSAGE, false)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogAlertSingleButtonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }


    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // Within this same call, the label set here is overwritten below by firstButtonTitle.
        val okButtonTitle = PostSignUpDataHolder.getString(requireContext(), "an_ok")
        binding.okButton.text = okButtonTitle
        dialog?.run {
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // A transparent background over a full-screen window leaves the layout's root to draw
            // everything visible.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            binding.message.text = message
            binding.title.text = title
            binding.okButton.text = firstButtonTitle
            // The callback runs first and then the Dialog is dismissed. Unlike AlertFragment,
            // there is no flag here, so every click closes the dialog.
            binding.okButton.setOnClickListener {
                fClick?.invoke()
                dismiss()
            }
            if(hideMessage)
                hideMessage()
        }
    }

    /**
     * GONE removes the message view from the layout, so it takes no space.
     */
    private fun hideMessage() {
        binding.message.visibility = View.GONE
    }

    companion object {
        private const val KEY_MESSAGE = "message"
        private const val KEY_TITLE = "title"
        private const val KEY_FIRST_BUTTON_TITLE = "firstButton"
        private const val KEY_HIDE_MESSAGE = "hideMessage"

        /**
         * hideMessage defaults to false, so callers who leave it out get the message shown. An
         * empty title or message does not close this dialog.
         */
        fun newInstance(
            title: String,
            message: String,
            firstButtonText: String,
            hideMessage: Boolean = false
        ): AlertSingleButtonFragment {
            val fragment =
                AlertSingleButtonFragment()
            val args = Bundle()
            args.putString(KEY_TITLE, title)
            args.putString(KEY_MESSAGE, message)
            args.putString(KEY_FIRST_BUTTON_TITLE, firstButtonText)
            args.putBoolean(KEY_HIDE_MESSAGE, hideMessage)
            fragment.arguments = args
            return fragment
        }
    }
}
