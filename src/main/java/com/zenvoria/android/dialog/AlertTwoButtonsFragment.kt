/*
 * Shows a confirmation dialog with a title, a message and two labelled buttons. The four strings
 * go into the arguments bundle through newInstance, and onCreate reads them back. The two click
 * callbacks are held in fields that the two initializers set, and both must be present when the
 * fragment is first created. onStart runs after onCreateView has inflated the binding. It makes
 * the window full screen and transparent, fills the four views, and wires each button to run its
 * own callback and then close the dialog.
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
import com.zenvoria.android.main.databinding.DialogMessageFragmentWithTwoButtonsBinding

class AlertTwoButtonsFragment : DialogFragment() {

    private var message = ""
    private var title = ""
    private var firstButtonTitle = ""
    private var secondButtonTitle = ""
    private lateinit var binding: DialogMessageFragmentWithTwoButtonsBinding
    /**
     * Each callback is called only by its matching button: fClick by firstButton, sClick by
     * secondButton.
     */
    private var fClick: (() -> Unit)? = null
    private var sClick: (() -> Unit)? = null


    /**
     * This must be called before the fragment is first created, or onCreate throws. A later call
     * replaces the earlier callback.
     */
    fun initializeFClickListener(fClick: () -> Unit) {
        this.fClick = fClick
    }


    /**
     * This has the same rule as the first initializer. It is checked second in onCreate, so it is
     * reported only once fClick is present.
     */
    fun initializeSClickListener(sClick: () -> Unit) {
        this.sClick = sClick
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // fClick is checked first, so when both are missing the first check throws. Both checks
        // throw the same message, so the error does not say which callback is absent. Any existing
        // dialog is dismissed before throwing. A recreated instance has neither and is let through.
        if (savedInstanceState == null && fClick == null) {
            dialog?.dismiss()
            throw NotImplementedError("Host activity should implement OkClick Listener")
        }
        if (savedInstanceState == null && sClick == null) {
            dialog?.dismiss()
            throw NotImplementedError("Host activity should implement OkClick Listener")
        }
        // A missing key yields "", so a button can appear with no label. Unlike AlertFragment,
        // empty texts do not close this dialog.
        message = requireArguments().getString(KEY_MESSAGE, "")
        title = requireArguments().getString(KEY_TITLE, "")
        firstButtonTitle = requireArguments().getString(KEY_FIRST_BUTTON_TITLE, "")
        secondButtonTitle = requireArguments().getString(KEY_SECOND_BUTTON_TITLE, "")
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogMessageFragmentWithTwoButtonsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }


    override fun onStart() {
        super.onStart()
        val dialog = dialog
        dialog?.run {
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            binding.messageText.text = message
            binding.titleText.text = title
            binding.firstButton.text = firstButtonTitle
            binding.secondButton.text = secondButtonTitle
            // Each listener reads its field at click time, so a callback set after the dialog is
            // shown is still the one that gets called. The callback runs before the Dialog is
            // dismissed, whichever button is pressed.
            binding.firstButton.setOnClickListener {
                fClick?.invoke()
                dismiss()
            }
            binding.secondButton.setOnClickListener {
                sClick?.invoke()
                dismiss()
            }

        }
    }

    /**
     * The keys are private. Some of their string values match those in AlertSingleButtonFragment,
     * but each class reads only the bundle its own newInstance wrote.
     */
    companion object {
        private const val KEY_MESSAGE = "message"
        private const val KEY_TITLE = "title"
        private const val KEY_FIRST_BUTTON_TITLE = "firstButton"
        private const val KEY_SECOND_BUTTON_TITLE = "secondButton"

        /**
         * Titles and button labels travel in the arguments and survive recreation. The callbacks
         * do not, so they must be set through the initializers before each show; a recreated
         * instance has none.
         */
        fun newInstance(
            title: String,
            message: String,
            firstButtonText: String,
            secondButtonText: String
        ): AlertTwoButtonsFragment {
            val fragment =
                AlertTwoButtonsFragment()
            val args = Bundle()
            args.putString(KEY_TITLE, title)
            args.putString(KEY_MESSAGE, message)
            args.putString(KEY_FIRST_BUTTON_TITLE, firstButtonText)
            args.putString(KEY_SECOND_BUTTON_TITLE, secondButtonText)
            fragment.arguments = args
            return fragment
        }
    }
}
