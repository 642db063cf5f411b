/*
 * Shows a stimulus video. The URL comes from the arguments bundle built by newInstance, or later
 * from updateVideoUrl, and is passed to the resource manager's loadFile as a video. The resulting
 * file path is handed to the bound video view on the main thread. Every load's subscription goes
 * into one shared CompositeSubscription, which is cleared in onDestroy. onCreateView must bind the
 * view before any load result arrives, because onNext writes to the lateinit view.
 */
package com.zenvoria.android.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.BindView
import butterknife.ButterKnife

import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.data.resource.ResourceManager
import com.zenvoria.android.widget.CTVideoView

import java.io.File

import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription

/**
 * A [Fragment] that give access to the [ResourceManager] to load and manage stimulus video content.
 */
class VideoFragment : CTTaskFragment() {

    /**
     * ButterKnife sets this in onCreateView. Because it is lateinit, reading it earlier throws.
     */
    @BindView(R.id.ct_video_view)
    lateinit var ctVideoView: CTVideoView
    private var rootView: ViewGroup? = null

    private val resourceManager = ResourceManager.instance
    /**
     * Holds each pending load so onDestroy can cancel them all. clear() leaves the container
     * usable for later adds.
     */
    private val subscriptions = CompositeSubscription()

    companion object {
        private const val VIDEO_URL = "video_url"

        fun newInstance(videoUrl: String): VideoFragment {
            val fragment = VideoFragment()
            val arguments = Bundle()
            arguments.putString(VIDEO_URL, videoUrl)
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_video, container, false) as ViewGroup
        ButterKnife.bind(this, rootView!!)

        // This is null if the fragment was made without newInstance, and loadVideo then returns
        // without loading anything.
        val videoUrl = this.arguments?.getString(VIDEO_URL)
        loadVideo(videoUrl)

        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        subscriptions.clear()
    }

    fun updateVideoUrl(videoUrl: String) {
        loadVideo(videoUrl)
    }

    private fun loadVideo(videoUrl: String?) {
        if(videoUrl == null) return;

        subscriptions.add(resourceManager
            .loadFile(videoUrl, ResourceManager.MimeType.video)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<File?>() {
                override fun onCompleted() {
                    // Unsubscribing after the first file or error ends this subscriber, so each
                    // load applies at most one result.
                    this.unsubscribe()
                }

                override fun onError(e: Throwable) {
                    this.logger().e(e, "Unable to load stimulus video")
                    // Errors are logged and then handled like completion, so the view keeps
                    // whatever video it already had.
                    onCompleted()
                }

                override fun onNext(file: File?) {
                    file?.let{
                        // The plain file path is used as the URI, so the Uri has no scheme, only a
                        // path.
                        val uri = Uri.parse(file.path)
                        ctVideoView.setVideoUri(uri)
                    }
                    onCompleted()
                }
            }))
    }
}
