/*
 * Shows a full-screen dialog with a title, a message and an OK button that runs a callback
 * supplied by the caller. newInstance packs the title, the message and a dismiss flag into the
 * fragment arguments, and onCreate reads them back. After onCreateView has inflated the binding,
 * onStart fills the views and wires the button. The callback lives only in a field, while the
 * three values survive recreation through the arguments.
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
import com.zenvoria.android.main.databinding.DialogSuccessFragmentBinding

class DialogSuccessFragment : DialogFragment() {

    private var okClick: (() -> Unit)? = null
    /**
     * Stays empty unless the arguments carry a message; an empty message or title makes onStart
     * dismiss the dialog.
     */
    private var message = ""
    private var title = ""
    /**
     * When true, the OK button closes the dialog before running the callback; when false, the
     * dialog stays open and only the callback runs.
     */
    private var canDismiss = false
    private lateinit var binding: DialogSuccessFragmentBinding

    /**
     * Call this before the fragment is attached, or onCreate throws on first creation. The
     * callback is not kept in the arguments, so each new instance needs it set again, and an
     * instance the system recreates has none.
     */
    fun initializeClickListener(okClick: () -> Unit) {
        this.okClick = okClick
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stops here when no OK callback was supplied to a new instance. The dialog is dismissed
        // first if it already exists.
        if (savedInstanceState == null && okClick == null) {
            val dialog = dialog
            dialog?.dismiss()
            throw NotImplementedError("Host activity should implement OkClick Listener")
        }
        // A missing key falls back to the given default, so a fragment built without newInstance
        // shows no content and closes in onStart.
        message = requireArguments().getString("message", "")
        title = requireArguments().getString("title", "")
        canDismiss = requireArguments().getBoolean("dismissFlag", false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogSuccessFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // The OK label is looked up by key through PostSignUpDataHolder on every start.
        val okButtonString = PostSignUpDataHolder.getString(requireContext(), "an_ok")
        binding.okButton.text = okButtonString

        if (dialog != null) {
            // Stretching the window to match its parent and clearing its background lets the
            // inflated layout fill the screen without the default dialog background behind it.
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // A missing title or message starts a dismiss, but the code below still runs, so the
            // texts and the listener are set on a dialog that is closing.
            if (message == "" || title == "") {
                dialog.dismiss()
            }
            binding.message.text = message
            binding.title.text = title
            // The listener captures this dialog instance. On an instance the system recreated,
            // okClick is null, so a tap only closes the dialog when canDismiss is true.
            binding.okButton.setOnClickListener {
                if (canDismiss) dialog.dismiss()
                this.okClick?.invoke()
            }
        }
    }


    companion object {
        /**
         * The bundle keys here must match the ones read in onCreate; dismissFlag defaults to
         * false, so the dialog stays open after OK unless the caller asks otherwise.
         */
        fun newInstance(
            title: String,
            message: String,
            dismissFlag: Boolean = false
        ): DialogSuccessFragment {
            val dialogSuccessFragment = DialogSuccessFragment()
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("message", message)
            bundle.putBoolean("dismissFlag", dismissFlag)
            dialogSuccessFragment.arguments = bundle
            return dialogSuccessFragment
        }
    }
}
