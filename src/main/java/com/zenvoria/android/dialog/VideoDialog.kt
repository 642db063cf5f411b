/*
 * Shows an instructional video in a full-screen, transparent dialog fragment. On each start it
 * reads the image and video URLs from its arguments and loads the preview image through the
 * resource manager. Only when that stream completes does it load the video file, hand it to the
 * texture view and start playback once the view is prepared. Both loads are tracked in a
 * companion-level subscription set, shared by every instance and cleared in onStop. The hosting
 * activity must implement OnDismissListener, which is checked once the activity is created and
 * called when the dialog is closed or cancelled.
 */
package com.zenvoria.android.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.data.resource.ResourceManager
import com.zenvoria.android.widget.CustomTextureView
import com.squareup.picasso.RequestCreator
import java.io.File
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription

class VideoDialog : DialogFragmentExtended() {

    /**
     * Assigned in onCreateView; stopVideo and playVideo use it, so neither may run before the view
     * exists.
     */
    lateinit var ctVideoView: CustomTextureView
    lateinit var rootView: View

    //region Callbacks
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The container is passed only for layout parameters; the fragment attaches the inflated
        // view itself.
        rootView = inflater.inflate(R.layout.dialog_video, container, false)
        ctVideoView = rootView.findViewById(R.id.ct_video_view)
        return rootView
    }

    //Remove the title and make the dialog background transparent
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val d = super.onCreateDialog(savedInstanceState)
        d.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = d.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // With dimming cleared, only the translucent dark decor background set below shows
            // behind the content.
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.decorView.setBackgroundResource(android.R.drawable.screen_background_dark_transparent)
        }
        return d
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            // The window exists by onStart, so sizing it here stretches the dialog to fill the
            // screen in both directions.
            dialog?.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        rootView.findViewById<ImageView>(R.id.ivCloseBtn).setOnClickListener {
            // Playback is stopped before dismissal so the video does not keep running while the
            // dialog closes.
            stopVideo()
            dismiss()
        }

        val imageUrl = requireArguments().getString(ARG_IMAGE_URL)
        val videoUrl = requireArguments().getString(ARG_VIDEO_URL)
        // Both URLs are needed; if either is missing nothing is loaded and only the close button
        // works.
        if (imageUrl != null && videoUrl != null) {
            setImageUri(imageUrl, videoUrl)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Checking here makes the later casts in dismiss and onCancel safe to assume.
        if (activity !is OnDismissListener) {
            throw ClassCastException("${activity}must implement VideoDialog.OnDismissListener")
        }
    }

    //If dialog is dismissed, notify activity
    override fun dismiss() {
        (activity as OnDismissListener).onVideoDialogDismiss()
        // The activity is told first, then the base class removes the dialog.
        super.dismiss()
    }
    //endregion

    //Load the video preview
    private fun setImageUri(imageUrl: String, videoUrl: String) {
        // The emitted RequestCreator is ignored; only completion matters, because it is what
        // triggers the video load. On error the failure is only logged, so the video is never
        // requested.
        subscriptions.add(
                resourceManager.loadImage(imageUrl)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Subscriber<RequestCreator>() {
                            override fun onCompleted() {
                                // Unsubscribes this subscriber before chaining into the video
                                // load.
                                unsubscribe()
                                setVideoUri(ctVideoView, videoUrl)
                            }

                            override fun onError(e: Throwable) {
                                this.logger().e(e, "Unable to load image")
                            }

                            override fun onNext(requestCreator: RequestCreator) {
                            }
                        }))
    }

    //Load the video file
    private fun setVideoUri(videoView: CustomTextureView, videoUrl: String) {
        // The file arrives on the main thread, where the texture view can be touched.
        subscriptions.add(
                resourceManager.loadFile(videoUrl, ResourceManager.MimeType.video)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Subscriber<File>() {
                            override fun onCompleted() {
                                unsubscribe()
                            }

                            override fun onError(e: Throwable) {
                                this.logger().e(e, "Unable to load instruction video")
                                // Errors are routed to onCompleted so the subscriber is
                                // unsubscribed either way.
                                onCompleted()
                            }

                            override fun onNext(file: File?) {
                                if (file != null) {
                                    // Needs the fragment to still be attached, since the activity
                                    // is read with a non-null assertion.
                                    videoView.setVideoUri(activity!!, Uri.parse(file.path))
                                    // Playback waits for the prepared callback instead of starting
                                    // right after the URI is set.
                                    videoView.setOnPreparedListener { this@VideoDialog.playVideo() }
                                }
                                onCompleted()
                            }
                        }))
    }

    /**
     * Runs however the dialog goes away, so playback is always stopped here.
     */
    override fun onDismiss(dialog: DialogInterface) {
        stopVideo()
        super.onDismiss(dialog)
    }

    /**
     * Cancelling, such as by the back key, does not pass through dismiss(), so the activity is
     * notified here. Stopping the video is left to onDismiss.
     */
    override fun onCancel(dialog: DialogInterface) {
        (activity as OnDismissListener).onVideoDialogDismiss()
        super.onCancel(dialog)
    }

    override fun onStop() {
        // Clearing the shared set unsubscribes every pending load, including those started by
        // other instances.
        subscriptions.clear()
        super.onStop()
    }

    internal fun playVideo() {
        this.logger().d("Playing instructional video")
        ctVideoView.playVideo()
    }

    //Stop the video
    private fun stopVideo() {
        ctVideoView.stop()
    }

    interface OnDismissListener {
        fun onVideoDialogDismiss()
    }

    //region Companion object
    companion object {
        private const val ARG_VIDEO_URL = "video_url"
        private const val ARG_IMAGE_URL = "image_url"
        /**
         * Lives in the companion object, so a single set serves all dialogs.
         */
        internal val subscriptions = CompositeSubscription()
        private val resourceManager = ResourceManager.instance

        //Create new instance with video url and image url
        fun newInstance(videoUrl: String, imageUrl: String): VideoDialog {
            // The URLs go into the arguments bundle, so they are still there when the fragment is
            // recreated.
            val args = Bundle()
            args.putString(ARG_VIDEO_URL, videoUrl)
            args.putString(ARG_IMAGE_URL, imageUrl)

            val dialog = VideoDialog()
            dialog.arguments = args
            return dialog
        }
    }
    //endregion
}
