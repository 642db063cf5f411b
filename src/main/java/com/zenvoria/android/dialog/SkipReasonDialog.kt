/*
 * Asks why the user wants to skip and reports the answer through a Listener set by the caller.
 * onCreateView inflates the layout, fills every label from PostSignUpDataHolder by key and maps
 * each reason button to one SkipReason. Any reason tap calls the listener and then dismisses. The
 * listener and the mode flag are plain properties that PauseDialog sets before show, so they are
 * not restored if the system recreates the fragment. On dismissal outside simple mode, the host
 * activity is told through PauseDialog.Listener.
 */
package com.zenvoria.android.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.zenvoria.android.main.R
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.features.response.SkipReason

class SkipReasonDialog : DialogFragmentExtended() {
    interface Listener {
        fun onReasonChosen(reason: SkipReason)
    }

    /**
     * When null, a reason tap still closes the dialog but reports nothing.
     */
    var listener: Listener? = null
    lateinit var rootView: View
    /**
     * Defaults to true, so onDismiss sends no pause-dismiss notice unless a caller sets it to
     * false, as PauseDialog does in its direct mode.
     */
    var isSimpleMode = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.dialog_skip_reason, container, false)

        val title = PostSignUpDataHolder.getString(requireContext(), "why_do_you_want_to_skip_it")
        val buttonTooHardLabel = PostSignUpDataHolder.getString(requireContext(), "too_hard")
        val buttonTooEasyLabel = PostSignUpDataHolder.getString(requireContext(), "too_easy")
        val buttonDontLikeLabel = PostSignUpDataHolder.getString(requireContext(), "i_dont_like_it")
        val buttonOtherLabel = PostSignUpDataHolder.getString(requireContext(), "other")
        val close = PostSignUpDataHolder.getString(requireContext(), "close")

        val tvTitle = rootView.findViewById<TextView>(butterknife.R.id.title)
        val buttonTooHard = rootView.findViewById<Button>(R.id.button_too_hard)
        val buttonTooEasy = rootView.findViewById<Button>(R.id.button_too_easy)
        val button_error_in_task = rootView.findViewById<Button>(R.id.button_error_in_task)
        val buttonDontLike = rootView.findViewById<Button>(R.id.button_dont_like)
        val buttonOther = rootView.findViewById<Button>(R.id.other)
        val buttonClose = rootView.findViewById<Button>(R.id.closeButton)

        tvTitle.text = title
        buttonTooHard.text = buttonTooHardLabel
        buttonTooEasy.text = buttonTooEasyLabel
        buttonDontLike.text = buttonDontLikeLabel
        buttonOther.text = buttonOtherLabel
        buttonClose.text = close
        button_error_in_task.text = PostSignUpDataHolder.getString(requireContext(), "an_there_is_an_error_in_the_task")

        // Each reason button maps to exactly one SkipReason; all five go through closeWithReason.
        buttonTooHard.setOnClickListener { closeWithReason(SkipReason.TOO_HARD) }
        buttonTooEasy.setOnClickListener { closeWithReason(SkipReason.TOO_EASY) }
        button_error_in_task.setOnClickListener { closeWithReason(SkipReason.TASK_ERROR) }
        buttonDontLike.setOnClickListener { closeWithReason(SkipReason.DONT_LIKE) }
        buttonOther.setOnClickListener { closeWithReason(SkipReason.OTHER) }

        // Close reports no reason, but onDismiss still runs, so outside simple mode the host still
        // hears onPauseDialogDismiss.
        buttonClose.setOnClickListener { dismiss() }

        return rootView
    }

    /**
     * Runs on every dismissal, whether it follows a reason, close or cancel. Outside simple mode,
     * PauseDialog has already closed, so this is where the host learns the pause ended. In simple
     * mode, only PauseDialog reports it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!isSimpleMode) {
            val activity = activity as PauseDialog.Listener?
            if (activity != null) {
                activity.onPauseDialogDismiss()
            }
        }
    }

    /**
     * The reason is reported before this dialog is dismissed, and the dialog is dismissed even
     * when no listener was set.
     */
    private fun closeWithReason(reason: SkipReason) {
        if (listener != null) {
            listener!!.onReasonChosen(reason)
        }
        dismiss()
    }
}
