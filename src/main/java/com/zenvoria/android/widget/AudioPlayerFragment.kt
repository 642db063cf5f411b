package com.zenvoria.android.widget

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.ConnectConstraint
import com.zenvoria.android.main.app.DisconnectConstraint
import com.zenvoria.android.main.app.SharedPrefsHelperProvider
import com.zenvoria.android.main.app.ConstraintInstructions
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.app.updateConstraints
import com.zenvoria.android.main.data.audio.AudioPlayer
import com.zenvoria.android.main.data.audio.MediaPlayerPool
import com.zenvoria.android.main.data.resource.ResourceManager
import com.zenvoria.android.main.features.response.strategies.AdditionalDataStrategy
import com.zenvoria.android.main.features.response.strategies.AudioPlayerAudioSlider
import com.zenvoria.android.main.features.response.strategies.AudioPlayerSkipSentence
import com.zenvoria.android.main.features.response.strategies.Simple
import com.zenvoria.android.main.features.response.values.Event

import rx.subscriptions.CompositeSubscription

class AudioPlayerFragment : Fragment() {

    @BindView(R.id.audio_seek_bar) lateinit var audioSeekBar: SeekBar
    @BindView(R.id.skip_previous_image_view) lateinit var skipPreviousImageView: ImageView
    @BindView(R.id.play_pause_image_view) lateinit var playPauseImageView: ImageView
    @BindView(R.id.skip_next_image_view) lateinit var skipNextImageView: ImageView
    @BindView(R.id.parent) lateinit var parent: ConstraintLayout
    private lateinit var callback: AudioPlayerListener

    // State flags
    enum class PlaybackState { NOT_STARTED, PLAYING, PAUSED }
    private var playbackState = PlaybackState.NOT_STARTED
    private var taskId = 0
    private var isPrepared: Boolean = false
    /**
     * Chooses replay_audio over itemPlay or resume_audio for the next start; set only when
     * playback reached the end.
     */
    private var shouldLogReplayEvent = false
    private var lastKnownPosition = 0
    /**
     * Gates skipping and seeking; set only on natural completion.
     */
    private var listenedAtLeastOnce = false

    // Player & DL helpers
    private val handler = Handler()
    private val updateProgressRunnable : Runnable = seekBarProgressUpdateRunnable()
    private val delayedResumeRunnable : Runnable = delayedResumeRunnable()
    /**
     * One player serves the fragment's whole life: reset between files and released in onDestroy.
     */
    private val mediaPlayer: MediaPlayer = initPlayer()
    private val resourceManager = ResourceManager.instance
    private val mediaPlayerPool = MediaPlayerPool.instance
    private lateinit var audioPath: String
    private lateinit var sentenceSegments: List<Int>

    private lateinit var subscriptions: CompositeSubscription

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = LayoutInflater.from(context).inflate(R.layout.audio_player_widget, container, false)
        ButterKnife.bind(this, view)
        subscriptions = CompositeSubscription()

        // Both the path and the segments are required; a missing one throws here.
        audioPath = requireArguments().getString(AUDIO_PATH_TAG)!!
        sentenceSegments = requireArguments().getIntArray(SENTENCE_SEGMENTS_TAG)!!.toList()
        // Defaults to 0 when the fragment was built with getInstance.
        taskId = requireArguments().getInt(TASK_ID_TAG, 0)
        initSeekBar()
        disableControls()
        setSeekbarEnabled(false)

        // these tasks place the seek bar below the play button
        if(taskId == 261 || taskId == 100261){
            adjustConstraintsIfNeeded()
        }

        // Whenever a player from the shared pool starts, this player pauses, so only one audio
        // source plays at a time.
        subscriptions.add(mediaPlayerPool.listen().filter { it == AudioPlayer.Event.STARTED }.subscribe {
            pausePlayback()
        })

        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The host context must implement AudioPlayerListener.
            callback = context as AudioPlayerListener
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + " must implement OnHeadlineSelectedListener")
        }
    }

    override fun onPause() {
        super.onPause()
        // A skip or a slider drag leaves the state PAUSED with an auto-resume pending, which
        // pausePlayback would not cancel, so the pending resume is removed first to keep audio
        // from starting after the fragment pauses.
        cancelDelayedResume()
        pausePlayback()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Polling stops before the player is released so the runnable never queries a released
        // player.
        stopListeningMediaPlayerPositionChange()
        subscriptions.clear()
        mediaPlayer.release()
    }

    /**
     * Does not start playback; the next tap loads the new path.
     */
    fun updateAudioPaths(audioPath: String, sentenceSegments: List<Int>) {
        this.audioPath = audioPath
        this.sentenceSegments = sentenceSegments
        resetPlayback()
    }

    @OnClick(R.id.play_pause_image_view)
    fun playPauseClick() {
        when (playbackState) {
            PlaybackState.NOT_STARTED -> initPlayback()
            PlaybackState.PLAYING -> pausePlayback()
            PlaybackState.PAUSED -> resumePlayback()
        }
        // A tap during the one-second wait after a skip must win over the scheduled resume.
        cancelDelayedResume()
    }

    @OnClick(R.id.skip_previous_image_view)
    fun skipPreviousClick() {
        if (!isPrepared || !listenedAtLeastOnce) return

        // Near the end, skip-back counts from the full duration rather than the polled position.
        // Example: duration 10000, last known 9700, gap 300 < 500, so the search starts from 10000
        // and lands on the last segment start.
        val currentAudioPosition = if (listenedAtLeastOnce &&
                (mediaPlayer.duration - lastKnownPosition) < COMPLETION_POSITION_THRESHOLD)
            mediaPlayer.duration else mediaPlayer.currentPosition

        // Segments are taken as ascending start times in milliseconds; this picks the latest start
        // strictly before the current position, or 0 if there is none.
        val skipTo = sentenceSegments.findLast { it < currentAudioPosition } ?: 0

        // too close to the start to skip back
        if (currentAudioPosition < POSITION_THRESHOLD) return

        skipTo(if (skipTo >= 0) skipTo else 0)
    }

    @OnClick(R.id.skip_next_image_view)
    fun skipNextClick() {
        if (!isPrepared || !listenedAtLeastOnce) return

        val currentAudioPosition = mediaPlayer.currentPosition
        // Picks the first segment start strictly after the position; if there is none it falls
        // back to the duration, which makes skipTo take its end-of-file branch.
        val skipTo = sentenceSegments.find { it > currentAudioPosition } ?: mediaPlayer.duration

        // too close to the end to skip forward
        if (currentAudioPosition > (mediaPlayer.duration - POSITION_THRESHOLD)) return

        skipTo(if (skipTo > mediaPlayer.duration) mediaPlayer.duration else skipTo)
    }

    private fun skipTo(updatedPosition: Int) {
        this.logger().i("Skipping to $updatedPosition")
        // user may have pressed skip button while listing to audio or while waiting for the delayed
        // playback resume, we will cancel delayed resume callback just to be sure
        cancelDelayedResume()
        // pause player and show play icon
        mediaPlayer.pause()
        // A skip always pauses first, then either schedules a resume after
        // AFTER_SKIP_PAUSE_DURATION or shows replay at the end of the file.
        playbackState = PlaybackState.PAUSED
        lastKnownPosition = updatedPosition
        showPlayIcon()
        // update player's and slider's position
        seekTo(updatedPosition)
        updateSeekBar(updatedPosition, mediaPlayer.duration)
        // log skip event
        callback.trackEvent(AudioPlayerSkipSentence(updatedPosition))

        // check if player reached end of file. in that case we will show replay icon
        if (updatedPosition >= mediaPlayer.duration) {
            showReplayIcon()
            // Reaching the end by skipping sets NOT_STARTED instead, so the next tap resets the
            // player and loads and prepares the file again.
            playbackState = PlaybackState.NOT_STARTED
            stopListeningMediaPlayerPositionChange()
            shouldLogReplayEvent = true
        } else {
            scheduleDelayedResume()
            shouldLogReplayEvent = false
        }
    }

    private fun initSeekBar() {
        audioSeekBar.setPadding(0, 0, 0, 0)
        audioSeekBar.max = SEEK_BAR_MAX

        audioSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // User seeks only take effect once the player is prepared and the audio has been
                // heard to the end once.
                if (!fromUser || !isPrepared || !listenedAtLeastOnce) {
                    return
                } else {
                    // Example: progress 500 of 1000 with an 8000 ms file seeks to 4000 ms.
                    val position = (progress.toFloat() / SEEK_BAR_MAX * mediaPlayer.duration).toInt()
                    seekTo(position)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // pause player
                mediaPlayer.pause()
                playbackState = PlaybackState.PAUSED
                // slider is a proxy for player, we should update icon to play
                showPlayIcon()
                stopListeningMediaPlayerPositionChange()
                // cancel delayed play
                cancelDelayedResume()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                scheduleDelayedResume()
                // no need to fire replay event for slider
                shouldLogReplayEvent = false
                val audioSeekPosition = ((audioSeekBar.progress.toFloat() / SEEK_BAR_MAX) *
                        mediaPlayer.duration).toInt()
                callback.trackEvent(AudioPlayerAudioSlider(audioSeekPosition))
            }
        })
    }

    /**
     * Reposts itself every SEEK_BAR_UPDATE_PERIOD until it is removed from the handler.
     */
    private fun seekBarProgressUpdateRunnable(): Runnable = Runnable {
        if (isPrepared) {
            var currentPosition = mediaPlayer.currentPosition
            val duration = mediaPlayer.duration
            // Until the first full listen, the shown position never moves backwards: a polled
            // position below the last known one is replaced by it.
            if(!listenedAtLeastOnce && currentPosition < lastKnownPosition) currentPosition = lastKnownPosition
            lastKnownPosition = currentPosition
            updateSeekBar(currentPosition, duration)
        }
        listenMediaPlayerPositionChange()
    }

    private fun listenMediaPlayerPositionChange() {
        handler.postDelayed(updateProgressRunnable, SEEK_BAR_UPDATE_PERIOD)
    }

    private fun stopListeningMediaPlayerPositionChange() {
        handler.removeCallbacks(updateProgressRunnable)
    }

    private fun delayedResumeRunnable(): Runnable = Runnable {
        if (isPrepared) {
            mediaPlayer.start()
            playbackState = PlaybackState.PLAYING
            showPauseIcon()
            listenMediaPlayerPositionChange()
        }
    }

    private fun scheduleDelayedResume() {
        handler.postDelayed(delayedResumeRunnable, AFTER_SKIP_PAUSE_DURATION)
    }

    private fun cancelDelayedResume() {
        handler.removeCallbacks(delayedResumeRunnable)
    }

    private fun updateSeekBar(latestMillis: Int, audioDuration: Int) {
        // Out-of-range positions leave the bar as it is but still refresh the buttons. Example:
        // 3000 of 12000 gives progress 250.
        if(latestMillis in 0..audioDuration) {
            val progress = ((latestMillis.toFloat()/ audioDuration) * SEEK_BAR_MAX).toInt()
            audioSeekBar.progress = progress
        }
        updateControlsState(latestMillis, audioDuration)
    }

    private fun updateControlsState(currentPosition: Int, audioDuration: Int) {
        if(listenedAtLeastOnce){
            // Skip buttons only unlock after a full listen, and only when more than 200 ms from
            // the start or the end.
            skipPreviousImageView.isEnabled = currentPosition > POSITION_THRESHOLD
            skipNextImageView.isEnabled = currentPosition < audioDuration - POSITION_THRESHOLD
        }
    }

    private fun disableControls() {
        skipPreviousImageView.isEnabled = false
        skipNextImageView.isEnabled = false
    }

    private fun enableControls() {
        skipPreviousImageView.isEnabled = true
        skipNextImageView.isEnabled = true
    }

    private fun setSeekbarEnabled(enabled: Boolean) {
        audioSeekBar.isEnabled = enabled
    }

    private fun showPlayIcon() {
        playPauseImageView.setImageResource(R.drawable.ic_play_large_enabled)
    }

    private fun showPauseIcon() {
        playPauseImageView.setImageResource(R.drawable.ic_pause_large)
    }

    private fun showReplayIcon() {
        playPauseImageView.setImageResource(R.drawable.ic_replay_large)
    }

    private fun initPlayback() {
        // Pool players are released before this player starts, for the same one-at-a-time rule.
        mediaPlayerPool.release()
        // setDataSource is only valid on an idle player, so the player is reset first.
        mediaPlayer.reset()
        prepare(audioPath)
        if (shouldLogReplayEvent) {
            callback.trackEvent(Simple(Event.Type.replay_audio))
        } else {
            callback.trackEvent(Simple(Event.Type.itemPlay))
        }
        showPauseIcon()
        playbackState = PlaybackState.PLAYING
        shouldLogReplayEvent = false
        // Polling starts before preparation finishes; each tick skips the update until isPrepared
        // is set and reschedules itself.
        listenMediaPlayerPositionChange()
    }

    private fun resumePlayback() {
        if (playbackState == PlaybackState.PAUSED) {
            mediaPlayerPool.release()
            mediaPlayer.start()
            if (shouldLogReplayEvent) {
                callback.trackEvent(Simple(Event.Type.replay_audio))
            } else {
                callback.trackEvent(Simple(Event.Type.resume_audio))
            }
            showPauseIcon()
            playbackState = PlaybackState.PLAYING
            shouldLogReplayEvent = false
            listenMediaPlayerPositionChange()
        }
    }

    private fun pausePlayback() {
        if (playbackState == PlaybackState.PLAYING) {
            mediaPlayer.pause()
            callback.trackEvent(Simple(Event.Type.pause_audio))
            playbackState = PlaybackState.PAUSED
            showPlayIcon()
            stopListeningMediaPlayerPositionChange()
        }
    }

    private fun resetPlayback() {
        stopListeningMediaPlayerPositionChange()
        showPlayIcon()
        playbackState = PlaybackState.NOT_STARTED
        disableControls()
        setSeekbarEnabled(false)
        shouldLogReplayEvent = false
        listenedAtLeastOnce = false
        audioSeekBar.progress = 0
        isPrepared = false
        lastKnownPosition = 0
        // Back to idle; with isPrepared false, ticks and seeks are ignored until the next prepare.
        mediaPlayer.reset()
    }

    private fun initPlayer() : MediaPlayer {
        val player = MediaPlayer()
        player.isLooping = false
        player.setAudioStreamType(AudioManager.STREAM_MUSIC)
        player.setOnCompletionListener(this::onAudioCompleted)
        player.setOnPreparedListener(this::onAudioPrepared)
        player.setOnErrorListener(this::onAudioError)
        return player
    }

    private fun onAudioCompleted(mp : MediaPlayer) {
        this.logger().i("Audio playback completed")
        showReplayIcon()
        // Completion leaves the state PAUSED, not NOT_STARTED, so the next tap goes through
        // resumePlayback; start() after completion plays from the beginning without downloading
        // again, and it is logged as replay_audio.
        playbackState = PlaybackState.PAUSED
        stopListeningMediaPlayerPositionChange()
        mediaPlayer.pause()
        callback.onStimulusPlaybackFinished()
        listenedAtLeastOnce = true
        mediaPlayer.isLooping = false
        shouldLogReplayEvent = true
        enableControls()
        setSeekbarEnabled(true)
        // Forces the bar to full, because the last polled position can fall short of the duration.
        updateSeekBar(latestMillis = mp.duration, audioDuration = mp.duration)
    }

    private fun onAudioPrepared(mp: MediaPlayer) {
        val audioSpeed = SharedPrefsHelperProvider.getInstance().audioSpeed.toFloat()
        mediaPlayer.playbackParams = mediaPlayer.playbackParams.setSpeed(audioSpeed) // Set preferred user speed
        isPrepared = true
        mediaPlayer.start()
    }

    /**
     * Returning true marks the error as handled, so the completion listener is not called. The
     * state goes back to NOT_STARTED so the next tap prepares again.
     */
    private fun onAudioError(mp : MediaPlayer, what: Int, extra: Int) : Boolean {
        val error = IllegalStateException("MediaError")
        this.logger().e(error, """
                |MediaPlayer error: what=$what,
                |extra=$extra
                """.trimMargin())
        playbackState = PlaybackState.NOT_STARTED
        showPlayIcon()
        return true
    }

    private fun prepare(remote : String) {
        this.logger().d("Adding " + remote)
        resourceManager.loadAudio(remote)
                .doOnError {e -> this.logger().e("Unable to download audio file $e")}
                .subscribe({ file ->
                    val fileAudioUri = Uri.fromFile(file)
                    prepare(fileAudioUri)
                }, {
                    throwable -> this.logger().e(throwable)
                })
    }

    private fun prepare(uri: Uri) {
        context?.also {
            mediaPlayer.setDataSource(it, uri)
        }
        // Completion triggers onAudioPrepared, which applies the saved speed and starts playback.
        mediaPlayer.prepareAsync()
    }

    private fun seekTo(timeMillis: Int) {
        // Ignored until prepared; the target is clamped to 0..duration.
        if (!isPrepared) return

        val duration = mediaPlayer.duration
        var newPosition = timeMillis
        if (newPosition > duration) newPosition = duration
        if (newPosition < 0) newPosition = 0
        mediaPlayer.seekTo(newPosition)
        updateControlsState(newPosition, duration)
    }

    private fun adjustConstraintsIfNeeded(){
        val showOnTabletUI = resources.getBoolean(R.bool.show_tablet_ui)
        val updatedConstraints: MutableList<ConstraintInstructions> = mutableListOf()
        // On phone layouts the play container's bottom is also unhooked.
        if (!showOnTabletUI) {
            updatedConstraints.add(DisconnectConstraint(R.id.play_pause_container, ConstraintSet.BOTTOM))
        }
        updatedConstraints.add(DisconnectConstraint(R.id.audio_seek_bar, ConstraintSet.BOTTOM))
        updatedConstraints.add(ConnectConstraint(R.id.audio_seek_bar,
            ConstraintSet.TOP, R.id.play_pause_container, ConstraintSet.BOTTOM))
        parent.updateConstraints(updatedConstraints)
    }

    companion object {
        private const val AUDIO_PATH_TAG = "AUDIO_PATHS_TAG"
        private const val TASK_ID_TAG = "TASK_ID"
        private const val SENTENCE_SEGMENTS_TAG = "SENTENCE_SEGMENTS_TAG"

        /**
         * Milliseconds of margin from the start or the end within which a skip is refused.
         */
        private const val POSITION_THRESHOLD = 200
        private const val COMPLETION_POSITION_THRESHOLD = 500
        private const val AFTER_SKIP_PAUSE_DURATION = 1000L
        private const val SEEK_BAR_UPDATE_PERIOD = 50L
        /**
         * The seek bar has 1000 steps no matter how long the file is.
         */
        private const val SEEK_BAR_MAX = 1000

        fun getInstance(audioPath: String, sentenceSegments: List<Int>): AudioPlayerFragment {
            val fragment = AudioPlayerFragment()
            val args = Bundle()
            args.putString(AUDIO_PATH_TAG, audioPath)
            args.putIntArray(SENTENCE_SEGMENTS_TAG, sentenceSegments.toIntArray())
            fragment.arguments = args
            return fragment
        }

        fun newInstance(audioPath: String, taskId: Int, sentenceSegments: List<Int>): AudioPlayerFragment {
            val fragment = AudioPlayerFragment()
            val args = Bundle()
            args.putString(AUDIO_PATH_TAG, audioPath)
            args.putInt(TASK_ID_TAG, taskId)
            args.putIntArray(SENTENCE_SEGMENTS_TAG, sentenceSegments.toIntArray())
            fragment.arguments = args
            return fragment
        }
    }

    interface AudioPlayerListener {
        fun trackEvent(event: AdditionalDataStrategy)
        fun onStimulusPlaybackFinished()
    }
}
