/*
 * Shows a full-screen dialog with a title, an optional message and two side-by-side buttons, each
 * of which runs a caller-supplied callback and then dismisses. newInstance stores the texts and
 * the hide flag in the arguments bundle. onCreate checks the callbacks and copies the arguments
 * into fields, onCreateView inflates the binding, and onStart writes the fields into the views.
 * Texts survive recreation through the bundle, but callbacks live only in fields.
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
import com.zenvoria.android.main.databinding.DialogAlertTwoSideBySideBinding

/**
 * Full-screen dialog with two side-by-side buttons. Create it through newInstance, then set both
 * click listeners before it is attached. Otherwise onCreate throws on first creation.
 */
class AlertTwoButtonsSideFragment : DialogFragment() {

    /**
     * These fields are filled from the arguments in onCreate, and a missing key gives an empty
     * string or false.
     */
    private var message: String = ""
    private var title: String = ""
    private var firstButtonTitle: String = ""
    private var secondButtonTitle: String = ""
    private lateinit var binding: DialogAlertTwoSideBySideBinding
    /**
     * fClick is wired to okButton and sClick to cancelButton in onStart.
     */
    private var fClick: (() -> Unit)? = null
    private var sClick: (() -> Unit)? = null
    private var hideMessage: Boolean = false;

    /**
     * Listeners are kept only in fields, not in the arguments bundle, so a recreated instance has
     * none.
     */
    fun initializeFClickListener(fClick: () -> Unit) {
        this.fClick = fClick
    }

    fun initializeSClickListener(sClick: () -> Unit) {
        this.sClick = sClick
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each listener is checked separately on first creation. A missing one dismisses any
        // existing dialog and throws NotImplementedError.
        if (savedInstanceState == null && fClick === null) {
            dialog?.dismiss()
            throw NotImplementedError("Host activity should implement OkClick Listener")
        }
        if (savedInstanceState == null && sClick === null) {
            dialog?.dismiss()
            throw NotImplementedError("Host activity should implement OkClick Listener")
        }
        // Arguments are read on every creation, including recreation. requireArguments throws if
        // the fragment was built without a bundle, for example without newInstance.
        message = requireArguments().getString(KEY_MESSAGE, "")
        title = requireArguments().getString(KEY_TITLE, "")
        firstButtonTitle = requireArguments().getString(KEY_FIRST_BUTTON_TITLE, "")
        secondButtonTitle = requireArguments().getString(KEY_SECOND_BUTTON_TITLE, "")
        hideMessage = requireArguments().getBoolean(KEY_HIDE_MESSAGE, false)

    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // binding is assigned only here, so onStart, which runs after onCreateView, can use it.
        // Any earlier access would throw UninitializedPropertyAccessException.
        binding = DialogAlertTwoSideBySideBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onStart() {
        super.onStart()

        // If dialog is null, this whole block is skipped, leaving no texts, listeners or window
        // sizing.
        dialog?.apply {
            // The window fills the screen with a transparent background, so only the inflated
            // layout is visible.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val okTitle = PostSignUpDataHolder.getString(requireContext(), "an_ok")
            binding.okButton.setText(okTitle)
            val cancelTitle = PostSignUpDataHolder.getString(requireContext(), "cancel")
            binding.cancelButton.setText(cancelTitle)

            binding.message.text = message
            binding.title.text = title
            binding.okButton.text = firstButtonTitle
            binding.cancelButton.text = secondButtonTitle

            // The callback runs before dismiss. On a recreated instance fClick is null, so the
            // button only dismisses.
            binding.okButton.setOnClickListener {
                fClick?.invoke()
                dismiss()
            }
            binding.cancelButton.setOnClickListener {
                sClick?.invoke()
                dismiss()
            }

            // With the flag set, the message view is GONE and takes no space. For example,
            // newInstance("Delete?", "", "Yes", "No", true) shows the title and the two buttons
            // only.
            if (hideMessage)
                hideMessage()

        }
    }

    private fun hideMessage() {
        binding.message.visibility = View.GONE
    }

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_MESSAGE = "message"
        private const val KEY_FIRST_BUTTON_TITLE = "firstButton"
        private const val KEY_SECOND_BUTTON_TITLE = "secondButton"
        private const val KEY_HIDE_MESSAGE = "hideMessage"
        /**
         * hideMessage defaults to false, so callers with four arguments always get the message
         * view shown.
         */
        fun newInstance(title: String, message: String, firstButtonText: String, secondButtonText: String,
                        hideMessage: Boolean = false): AlertTwoButtonsSideFragment {
            return AlertTwoButtonsSideFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_TITLE, title)
                    putString(KEY_MESSAGE, message)
                    putString(KEY_FIRST_BUTTON_TITLE, firstButtonText)
                    putString(KEY_SECOND_BUTTON_TITLE, secondButtonText)
                    putBoolean(KEY_HIDE_MESSAGE, hideMessage)
                }
            }
        }
    }

}
