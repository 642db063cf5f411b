/*
 * A MediaPlayer renders into a Surface built from the TextureView's SurfaceTexture. Whichever
 * comes second, the player from setVideoUri or the texture callback, attaches the two. setVideoUri
 * releases any old player and prepares asynchronously. Its prepared callback sets the seek bar
 * range, fits the TextureView to the video and forwards to the external listener. playVideo starts
 * the player only once it is prepared and not paused by the user, and it starts a 250 ms progress
 * loop that stops when pauseHandler is set. stop, which runs on detach, ends the loop and releases
 * the player.
 */
package com.zenvoria.android.widget

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import com.squareup.picasso.RequestCreator
import com.zenvoria.android.main.databinding.CustomTextureViewBinding
import java.net.HttpCookie
import java.util.concurrent.TimeUnit

/**
 * Video player drawn on a TextureView, with play/pause, seek, skip and mute controls and an
 * optional placeholder shown before the first start and after each completion.
 */
class CustomTextureView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), TextureView.SurfaceTextureListener {

    private val binding = CustomTextureViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var mediaPlayer: MediaPlayer? = null
    private var surface: Surface? = null
    /**
     * This is true only between the prepared callback and the next releasePlayer. Every player
     * call that needs a prepared player checks it.
     */
    private var prepared = false
    private var videoStartClickListener: VideoStartClickListener? = null
    private var onPreparedListener: MediaPlayer.OnPreparedListener? = null
    private var onCompletionListener: MediaPlayer.OnCompletionListener? = null

    private var shouldShowPlaceholder = false
    /**
     * While this is true, progressUpdater stops rescheduling itself. Pause, completion and stop
     * set it, and playVideo clears it.
     */
    private var pauseHandler = false
    /**
     * This is set by the pause button, and playVideo refuses to start while it is set, so an
     * outside playVideo call cannot override the user's pause. The play button and the start click
     * clear it.
     */
    private var pausedByUser = false
    /**
     * This is kept on the view rather than the player, so a new player created by setVideoUri
     * starts at the same volume.
     */
    private var isMuted = false

    /**
     * The runnable posts itself again after each update. It stops when there is no player, the
     * player is not prepared, or pauseHandler is set.
     */
    private val progressUpdater = object : Runnable {
        override fun run() {
            val player = mediaPlayer ?: return
            if (pauseHandler || !prepared) return
            showProgress(player.currentPosition, player.duration)
            postDelayed(this, PROGRESS_UPDATE_MS)
        }
    }

    init {
        binding.textureView.surfaceTextureListener = this
        binding.playButton.setOnClickListener { videoStartClick() }
        binding.videoPlaceholder.setOnClickListener { videoStartClick() }
        binding.ivPlay.setOnClickListener {
            pausedByUser = false
            playVideo()
        }
        binding.ivPause.setOnClickListener {
            pausedByUser = true
            pauseVideo()
        }
        binding.ivForward.setOnClickListener { seekBy(SKIP_MS) }
        binding.ivRewind.setOnClickListener { seekBy(-SKIP_MS) }
        binding.ivAudioOn.setOnClickListener { setMuted(true) }
        binding.ivAudioOff.setOnClickListener { setMuted(false) }
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags seek the player. showProgress sets the progress with fromUser
                // false, so its updates do not trigger seeks.
                if (fromUser && prepared) mediaPlayer?.seekTo(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        binding.progressBar.visibility = View.GONE
        binding.videoPlaceholder.visibility = View.GONE
        binding.ivPause.visibility = View.GONE
        binding.ivAudioOff.visibility = View.GONE
    }

    /**
     * This clears the user pause first so playback can begin. The listener is still notified if
     * playVideo returned early because the player was not yet prepared.
     */
    private fun videoStartClick() {
        pausedByUser = false
        playVideo()
        videoStartClickListener?.onVideoStartClick()
    }

    /**
     * Loads the video; the view's prepared listener hears when it can play.
     */
    @JvmOverloads
    fun setVideoUri(
        ctx: Context?,
        uri: Uri,
        headers: Map<String, String>? = null,
        cookies: List<HttpCookie>? = null,
        preparedListener: MediaPlayer.OnPreparedListener? = null,
        completionListener: MediaPlayer.OnCompletionListener? = null,
        looping: Boolean = false
    ) {
        // Releasing first resets prepared, so controls ignore the new player until its own
        // prepared callback arrives. Null listener arguments keep the previously stored listeners.
        releasePlayer()
        preparedListener?.let { onPreparedListener = it }
        completionListener?.let { onCompletionListener = it }
        binding.progressBar.visibility = View.VISIBLE
        mediaPlayer = MediaPlayer().apply {
            try {
                // A null ctx falls back to the view's context. If setDataSource throws, the new
                // player is released and the spinner hidden before rethrowing, and mediaPlayer
                // stays null because releasePlayer already cleared it.
                if (cookies != null) setDataSource(ctx ?: context, uri, headers, cookies)
                else setDataSource(ctx ?: context, uri, headers)
            } catch (e: Exception) {
                release()
                binding.progressBar.visibility = View.GONE
                throw e
            }
            isLooping = looping
            // The surface is attached here if it already exists; otherwise
            // onSurfaceTextureAvailable attaches it later.
            surface?.let { setSurface(it) }
            val volume = if (isMuted) 0f else 1f
            setVolume(volume, volume)
            setOnPreparedListener { player ->
                prepared = true
                binding.progressBar.visibility = View.GONE
                binding.seekBar.max = player.duration
                showProgress(0, player.duration)
                fitVideo(player.videoWidth, player.videoHeight)
                onPreparedListener?.onPrepared(player)
            }
            setOnCompletionListener { player ->
                pauseHandler = true
                binding.ivPause.visibility = View.GONE
                binding.ivPlay.visibility = View.VISIBLE
                if (shouldShowPlaceholder) {
                    binding.textureView.alpha = 0f
                    binding.videoPlaceholder.visibility = View.VISIBLE
                } else {
                    binding.playButton.visibility = View.VISIBLE
                }
                onCompletionListener?.onCompletion(player)
            }
            // prepareAsync returns at once, and the prepared callback above arrives later. Until
            // then prepared stays false.
            prepareAsync()
        }
    }

    fun setOnPreparedListener(listener: MediaPlayer.OnPreparedListener) {
        onPreparedListener = listener
    }

    fun setOnVideoStartClickListener(listener: VideoStartClickListener) {
        videoStartClickListener = listener
    }

    /**
     * Starts or resumes playback once the video is prepared and the user has not paused it.
     */
    fun playVideo() {
        val player = mediaPlayer ?: return
        // A call before preparation does nothing, and no auto-start is queued. The caller has to
        // call again from the prepared listener.
        if (!prepared || pausedByUser || player.isPlaying) return
        binding.textureView.alpha = 1f
        binding.videoPlaceholder.visibility = View.GONE
        binding.playButton.visibility = View.GONE
        binding.ivPlay.visibility = View.GONE
        binding.ivPause.visibility = View.VISIBLE
        player.start()
        pauseHandler = false
        // Removing any pending callback before posting keeps a single update loop running.
        removeCallbacks(progressUpdater)
        post(progressUpdater)
    }

    private fun pauseVideo() {
        val player = mediaPlayer ?: return
        // pauseHandler is set and the icons are swapped even when the player was not playing.
        if (prepared && player.isPlaying) player.pause()
        pauseHandler = true
        binding.ivPause.visibility = View.GONE
        binding.ivPlay.visibility = View.VISIBLE
    }

    /**
     * After this, mediaPlayer is null, so playback needs a new setVideoUri call.
     */
    fun stop() {
        pauseHandler = true
        removeCallbacks(progressUpdater)
        releasePlayer()
    }

    /**
     * Shows the placeholder with the given image; with showPlaceholderOnStart the video stays
     * hidden until started.
     */
    @JvmOverloads
    fun setPlaceholderImage(image: RequestCreator, showPlaceholderOnStart: Boolean = true) {
        // The image loads into cathyImageView. Placeholder mode then stays on for all later
        // completions.
        image.into(binding.cathyImageView)
        binding.videoPlaceholder.visibility = View.VISIBLE
        if (showPlaceholderOnStart) binding.textureView.alpha = 0f
        shouldShowPlaceholder = true
    }

    private fun setMuted(muted: Boolean) {
        isMuted = muted
        val volume = if (muted) 0f else 1f
        mediaPlayer?.setVolume(volume, volume)
        binding.ivAudioOn.visibility = if (muted) View.GONE else View.VISIBLE
        binding.ivAudioOff.visibility = if (muted) View.VISIBLE else View.GONE
    }

    private fun seekBy(deltaMs: Int) {
        val player = mediaPlayer ?: return
        if (!prepared) return
        // For example, at position 3000 a rewind of 5000 gives -2000, which is clamped to 0. A
        // forward skip past the end is clamped to the duration.
        val target = (player.currentPosition + deltaMs).coerceIn(0, player.duration)
        player.seekTo(target)
        showProgress(target, player.duration)
    }

    private fun showProgress(positionMs: Int, durationMs: Int) {
        binding.seekBar.progress = positionMs
        binding.tvDurationDone.text = formatTime(positionMs)
        binding.tvDurationLeft.text = formatTime(durationMs - positionMs)
    }

    private fun formatTime(ms: Int): String {
        // For example, 125000 ms is 125 seconds, which prints as "2:05". Minutes are not wrapped
        // into hours.
        val seconds = TimeUnit.MILLISECONDS.toSeconds(ms.toLong())
        return String.format("%d:%02d", seconds / 60, seconds % 60)
    }

    /**
     * Fits the video into the view keeping its aspect ratio.
     */
    private fun fitVideo(videoWidth: Int, videoHeight: Int) {
        // Fitting is skipped when the view is not yet laid out or the video reports no size. The
        // TextureView then keeps its current params.
        if (videoWidth == 0 || videoHeight == 0 || width == 0 || height == 0) return
        // For example, a 1000x1000 view with 1920x1080 video gives min(0.521, 0.926) = 0.521, so
        // the view becomes 1000x562.
        val scale = minOf(width / videoWidth.toFloat(), height / videoHeight.toFloat())
        val lp = binding.textureView.layoutParams
        lp.width = (videoWidth * scale).toInt()
        lp.height = (videoHeight * scale).toInt()
        binding.textureView.layoutParams = lp
    }

    private fun releasePlayer() {
        prepared = false
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        surface = Surface(texture).also { mediaPlayer?.setSurface(it) }
    }

    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {}

    /**
     * The player is detached before the surface is released. Returning true lets the TextureView
     * release the SurfaceTexture itself.
     */
    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
        mediaPlayer?.setSurface(null)
        surface?.release()
        surface = null
        return true
    }

    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {}

    override fun onDetachedFromWindow() {
        // Playback and the progress loop end before the view leaves the window, so no callbacks
        // run against a detached view.
        stop()
        super.onDetachedFromWindow()
    }

    fun interface VideoStartClickListener {
        fun onVideoStartClick()
    }

    private companion object {
        const val PROGRESS_UPDATE_MS = 250L
        const val SKIP_MS = 5000
    }
}
