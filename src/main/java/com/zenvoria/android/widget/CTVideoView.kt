/*
 * Wraps a VideoView with a placeholder image and a resume button. A tap on the placeholder or the
 * button starts playback, and a tap on the video or its container toggles pause. When the player
 * is prepared, the view is resized to fit the video's aspect ratio inside its current bounds, and
 * then any external prepared listener is called. setPlaceholderImage turns on a mode in which
 * completion hides the video and shows the placeholder again, instead of leaving only the resume
 * button. The external listeners are held in fields and called from inside the view's own
 * callbacks, so they can be set at any time.
 */
package com.zenvoria.android.widget

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.zenvoria.android.main.app.fadeIn
import com.zenvoria.android.main.app.fadeOut
import com.zenvoria.android.main.app.show
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.databinding.CtVideoViewBinding

import kotlin.math.min

class CTVideoView @JvmOverloads constructor(ctx: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(ctx, attributeSet, defStyle) {
    private lateinit var binding: CtVideoViewBinding
    private var videoStartClickListener: VideoStartClickListener? = null
    private var onVideoPreparedListener: MediaPlayer.OnPreparedListener? = null
    private var shouldShowPlaceholder = false
    /**
     * This holds the width from the inflated layout params. setVideoUri uses it to undo the fitted
     * width that an earlier prepared callback wrote into the same params.
     */
    private val initialVideoWidth: Int

    init {
        binding = CtVideoViewBinding.inflate(LayoutInflater.from(ctx), this, true)
        initialVideoWidth = binding.videoView.layoutParams.width
        binding.resumeButton.setOnClickListener { videoStartClick() }
        binding.videoPlaceholder.setOnClickListener { videoStartClick() }
        binding.videoView.setOnClickListener { pauseResumeVideo() }
        binding.videoContainer.setOnClickListener { pauseResumeVideo() }

        binding.playText.text = PostSignUpDataHolder.getString(ctx, "play")

        registerListeners()
    }

    /**
     * The resume button and the placeholder both call this. The external start listener is
     * notified even when the video was already playing and startVideo did nothing.
     */
    fun videoStartClick() {
        startVideo()
        videoStartClickListener?.onVideoStartClick()
    }

    /**
     * This acts only when the video is not playing. The container alpha is restored because
     * placeholder mode may have set it to 0, and both overlays fade out before playback starts.
     */
    fun startVideo() {
        if (!binding.videoView.isPlaying) {
            binding.videoContainer.alpha = 1.0f
            binding.videoPlaceholder.fadeOut(null)
            binding.resumeButton.fadeOut(null)
            binding.videoView.start()
        }
    }

    /**
     * This toggles between the two states. Resuming also restores the container alpha, because
     * completion in placeholder mode may have left it at 0.
     */
    fun pauseResumeVideo() {
        if (binding.videoView.isPlaying) {
            binding.videoView.pause()
            binding.resumeButton.fadeIn(null)
        } else {
            binding.videoView.start()
            binding.videoContainer.alpha = 1.0f
            binding.resumeButton.fadeOut(null)
        }
    }

    fun setVideoUri(uri: Uri) {
        // The width is restored to its inflated value and the height reset here; the prepared
        // listener then sets both width and height to the fitted size.
        binding.videoView.layoutParams.width = initialVideoWidth
        binding.videoView.layoutParams.height = LayoutParams.WRAP_CONTENT
        binding.videoView.setVideoURI(uri)
    }

    private fun registerListeners() {
        binding.videoView.setOnPreparedListener { mediaPlayer: MediaPlayer ->
            val videoWidth = mediaPlayer.videoWidth
            val videoHeight = mediaPlayer.videoHeight
            val screenWidth = binding.videoView.width
            val screenHeight = binding.videoView.height
            // Fit the video into the view while keeping its aspect ratio
            val scaleRate = min(screenWidth / videoWidth.toFloat(), screenHeight / videoHeight.toFloat())
            val lp = binding.videoView.layoutParams

            lp.width = (videoWidth * scaleRate).toInt()
            lp.height = (videoHeight * scaleRate).toInt()
            binding.videoView.layoutParams = lp
            // Outside placeholder mode, the player seeks to the start before the external listener
            // runs.
            if (!shouldShowPlaceholder) binding.videoView.seekTo(0)
            onVideoPreparedListener?.onPrepared(mediaPlayer)
        }
        // On completion, the resume button always fades in. In placeholder mode it then fades back
        // out and the container is hidden, which leaves only the placeholder to restart playback.
        binding.videoView.setOnCompletionListener {
            binding.resumeButton.fadeIn(null)
            if (shouldShowPlaceholder) {
                binding.videoContainer.alpha = 0.0f
                binding.videoPlaceholder.fadeIn(null)
                binding.resumeButton.fadeOut(null)
            }
        }
    }

    fun setOnPreparedListener(listener: MediaPlayer.OnPreparedListener) {
        this.onVideoPreparedListener = listener
    }

    fun setOnVideoStartClickListener(videoStartClickListener: VideoStartClickListener) {
        this.videoStartClickListener = videoStartClickListener
    }

    /**
     * The prepared listener is cleared here, so any later prepare no longer resizes the view or
     * reaches onVideoPreparedListener.
     */
    fun stop() {
        binding.videoView.suspend()
        binding.videoView.setOnPreparedListener(null)
        binding.videoView.stopPlayback()
    }

    /**
     * Placeholder mode is sticky: nothing in this class resets shouldShowPlaceholder to false.
     * With showPlaceholderOnStart false, the video stays visible at first and the placeholder only
     * takes over after completion.
     */
    fun setPlaceholderImage(showPlaceholderOnStart: Boolean = true) {
        binding.videoPlaceholder.show()
        if (showPlaceholderOnStart) binding.videoContainer.alpha = 0f
        shouldShowPlaceholder = true
    }

    interface VideoStartClickListener {
        fun onVideoStartClick()
    }
}
