/*
 * Offers pause options for the current item and passes the user's choice to the host activity,
 * which must implement Listener. The mode flag in the arguments decides the flow. In simple mode,
 * onActivityCreated labels and wires the skip-item, skip-all and close buttons. Otherwise it opens
 * a SkipReasonDialog at once and dismisses itself. Both skip paths go through
 * showSkipReasonDialog, whose chosen reason calls dismiss(true) and then onSkipItem or onSkipTask,
 * while close and cancel report onPauseDialogDismiss to the host.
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
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.features.response.SkipReason
import com.zenvoria.android.popup.PopoverView
import kotlin.jvm.JvmStatic

/**
 * Pause fragment. 2 modes:
 * * simple: "What would you like to do?" with the buttons
 *   "Skip this item", "Skip all like this one" and "Close"
 * * otherwise: goes straight to skipping the current item
 * {@link SkipReasonDialog}
 */
class PauseDialog : BlurredDialogFragment(), PopoverView.PopoverViewDelegate {
	interface Listener {
		/**
		 * Skip the current item. Chained with {@link SkipReasonDialog.Listener}
		 */
		fun onSkipItem(reason: SkipReason)

		/**
		 * "Skip all..." is clicked. Chained with {@link SkipReasonDialog.Listener}
		 */
		fun onSkipTask(reason: SkipReason)

		fun onStopTask()

		fun onWatchVideo()

		/**
		 * The pause dialog is dismissed or cancelled.
		 */
		fun onPauseDialogDismiss()
	}

	/**
	 * Set in onCreateView and read in onActivityCreated, which runs after it, so the buttons are
	 * looked up in this inflated layout.
	 */
	lateinit var rootView: View

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		rootView = inflater.inflate(R.layout.dialog_pause, container, false)
		return rootView
	}

	@Deprecated("Deprecated in Java")
	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		val activity = activity
		// Every callback goes to the host activity, so an activity without Listener throws here
		// before any view is set up.
		if (activity !is Listener) {
			throw ClassCastException("${activity}must implement PauseDialog.Listener")
		}

		val listener = activity

		// In the direct mode, the reason dialog is shown and this one is closed with
		// dismissAllowingStateLoss, which also works after state has been saved; the buttons are
		// never labelled or wired.
		if (!isSimpleMode) {
			skipItem(listener)
			dismissAllowingStateLoss()
			return
		}

		// Labels come from PostSignUpDataHolder by key rather than from the layout's own text.
		val title = PostSignUpDataHolder.getString(requireContext(), "what_would_you_like_to_do")
		val skipItem = PostSignUpDataHolder.getString(requireContext(), "skip_this_item")
		val skipSet = PostSignUpDataHolder.getString(requireContext(), "skip_all_like_this_one")
		val close = PostSignUpDataHolder.getString(requireContext(), "close")

		val tvTitle = rootView.findViewById<TextView>(butterknife.R.id.title)
		val buttonSkipItem = rootView.findViewById<Button>(R.id.button_skip_item)
		val buttonSkipAll = rootView.findViewById<Button>(R.id.button_skip_all)
		val buttonClose = rootView.findViewById<Button>(R.id.closeButton)

		tvTitle.text = title
		buttonSkipItem.text = skipItem
		buttonSkipAll.text = skipSet
		buttonClose.text = close


		buttonSkipItem.setOnClickListener {
			skipItem(listener)
		}
		// Skip all shares the reason dialog with skip item; only the final callback differs,
		// onSkipTask instead of onSkipItem.
		buttonSkipAll.setOnClickListener {
			showSkipReasonDialog(object : SkipReasonDialog.Listener {
				override fun onReasonChosen(reason: SkipReason) {
					dismiss(true)
					listener.onSkipTask(reason)
				}
			})
		}

		buttonClose.setOnClickListener {
			dismiss(true)
		}
	}

	/**
	 * With trackDismiss true, the host hears onPauseDialogDismiss before the fragment is
	 * dismissed; once the fragment is detached, activity is null and the notice is skipped.
	 */
	fun dismiss(trackDismiss: Boolean) {
		if (trackDismiss) {
			val activity = activity as Listener?
			if (activity != null) {
				activity.onPauseDialogDismiss()
			}
		}
		dismiss()
	}

	/**
	 * Cancelling, such as a back press or a tap outside, notifies the host in the same way as
	 * dismiss(true).
	 */
	override fun onCancel(dialog: DialogInterface) {
		(activity as Listener).onPauseDialogDismiss()
		super.onCancel(dialog)
	}

	/**
	 * Read once from the arguments on first use, under the same key that newInstance writes; it
	 * throws when the fragment has no arguments.
	 */
	private val isSimpleMode: Boolean by lazy {
		arguments!!.getBoolean("is_simple_moe")
	}

	private fun skipItem(listener: PauseDialog.Listener) {
		showSkipReasonDialog(object : SkipReasonDialog.Listener {
			override fun onReasonChosen(reason: SkipReason) {
				dismiss(true)
				listener.onSkipItem(reason)
			}
		})
	}


	/**
	 * The child dialog gets the callback and the mode flag as plain properties, not arguments, and
	 * is shown on the parent fragment manager under FRAGMENT_TAG.
	 */
	private fun showSkipReasonDialog(listener: SkipReasonDialog.Listener) {
		val skipReasonFragment = SkipReasonDialog()
		skipReasonFragment.listener = listener
		skipReasonFragment.isSimpleMode = isSimpleMode
		this.logger().d("showing skip reason dialog")
		skipReasonFragment.show(parentFragmentManager, FRAGMENT_TAG)
	}

	/**
	 * PopoverViewDelegate requires these callbacks; here they do nothing.
	 */
	override fun popoverViewWillShow(view: PopoverView)  {}
	override fun popoverViewDidShow(view: PopoverView)  {}
	override fun popoverViewWillDismiss(view: PopoverView) {}
	override fun popoverViewDidDismiss(view: PopoverView) {}

	companion object {
		const val FRAGMENT_TAG = "PauseFragment"

		@JvmStatic
		fun newInstance(isSimpleMode: Boolean): PauseDialog {
			val args = Bundle()
			args.putBoolean("is_simple_moe", isSimpleMode)

			val pauseFragment = PauseDialog()
			pauseFragment.arguments = args
			return pauseFragment
		}
	}
}
