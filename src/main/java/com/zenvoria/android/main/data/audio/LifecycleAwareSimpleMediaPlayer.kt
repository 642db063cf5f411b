/*
 * Plays a queue of audio URLs one after another through a single MediaPlayer, pausing and resuming
 * with the lifecycle it observes. play clears any earlier run, fills the queue, wires the
 * completion, prepared and error listeners, then calls prepareNextAudio. That method polls one
 * URL, loads its file through ResourceManager on an IO thread and sets and prepares it on the main
 * thread. Each completion or load failure moves on to the next URL, and an empty queue ends in
 * cleanUp and a FinishedAll event. Events go to the LiveData returned by play, and
 * mediaPlayerState tells the lifecycle callbacks when start or pause is legal.
 */
package com.zenvoria.android.main.data.audio

import android.media.MediaPlayer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.zenvoria.android.main.data.resource.ResourceManager
import java.util.LinkedList
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.addTo
import rx.lang.kotlin.subscribeWith
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription
import timber.log.Timber

class LifecycleAwareSimpleMediaPlayer(
    private val lifecycle: Lifecycle,
    private val resourceManager: ResourceManager
) : SimpleAudioPlayer,
    LifecycleObserver {

    private val tag = LifecycleAwareSimpleMediaPlayer::class.simpleName

    private val audioQueue = LinkedList<String>()
    private var currentAudioUrl: String? = null
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Follows MediaPlayer's own state machine plus the fetch steps, so onPause and onResume only
     * call pause or start when the player allows it; changed only through setAsState.
     */
    private var mediaPlayerState = MediaPlayerState.IDLE

    /**
     * Cleared by cleanUp, so a pending load from an earlier play call cannot set a data source on
     * a newer player.
     */
    private val subscriptions = CompositeSubscription()

    init {
        // Registers the object so the annotated onResume, onPause and onDestroy methods receive
        // lifecycle events.
        lifecycle.addObserver(this)
    }

    private fun MediaPlayerState.setAsState() {
        Timber.tag(tag).d("Changed state: $this, for url: $currentAudioUrl")
        mediaPlayerState = this
    }

    override fun play(urls: List<String>, speed: Float): LiveData<SimpleAudioPlayer.Event> {
        Timber.tag(tag).d("Play urls: $urls")

        // A new LiveData for each call; cleanUp detaches the old listeners, so earlier dispatchers
        // get no further player events.
        val eventDispatcher = MutableLiveData<SimpleAudioPlayer.Event>()

        // Must run before the URLs are offered, because cleanUp empties the queue; it also
        // releases any previous player.
        cleanUp()

        for (audioUrl in urls) {
            audioQueue.offer(audioUrl)
        }

        val mp = MediaPlayer()

        mp.setOnCompletionListener {
            MediaPlayerState.PLAYBACK_COMPLETE.setAsState()

            eventDispatcher.value = SimpleAudioPlayer.Event.Finished(currentAudioUrl.orEmpty())
            Timber.tag(tag).d("Reset player")
            // reset returns the player to idle so prepareNextAudio can set a new data source on
            // the same instance.
            mediaPlayer?.reset()
            prepareNextAudio(eventDispatcher)
        }

        mp.setOnPreparedListener {
            mediaPlayer?.apply {
                playbackParams = playbackParams.setSpeed(speed)
            }

            MediaPlayerState.PREPARED.setAsState()
            eventDispatcher.value = SimpleAudioPlayer.Event.Started(currentAudioUrl.orEmpty())

            // True only while the owner is resumed. A player left PREPARED is started later by
            // onResume.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                // A player that finishes preparing while the owner is not resumed stays PREPARED
                // until onResume starts it.
                it.start()
                MediaPlayerState.STARTED.setAsState()
            }
        }

        mp.setOnErrorListener { failedMediaPlayer, what, extra ->
            val error = "MediaPlayer error! what: $what, extra: $extra"
            Timber.tag(tag).w(error)

            eventDispatcher.value = SimpleAudioPlayer.Event.Error(
                url = currentAudioUrl.orEmpty(),
                error = MediaPlaybackException(error, null)
            )
            MediaPlayerState.ERROR_OCCURRED.setAsState()
            failedMediaPlayer.reset()
            MediaPlayerState.IDLE.setAsState()

            // Returning false makes MediaPlayer also call the completion listener, which posts
            // Finished and moves on to the next URL.
            return@setOnErrorListener false
        }

        mediaPlayer = mp

        MediaPlayerState.IDLE.setAsState()

        prepareNextAudio(eventDispatcher)

        return eventDispatcher
    }

    override fun release() {
        Timber.tag(tag).d("release() called")
        cleanUp()
    }

    private fun prepareNextAudio(eventDispatcher: MutableLiveData<SimpleAudioPlayer.Event>) {
        val nextAudioUrl = audioQueue.poll()

        if (nextAudioUrl != null) {
            Timber.tag(tag).d("Prepare next audio: $nextAudioUrl")

            currentAudioUrl = nextAudioUrl
            eventDispatcher.value = SimpleAudioPlayer.Event.Preparing(nextAudioUrl)

            MediaPlayerState.LOADING_AUDIO.setAsState()

            val audioSubscription = resourceManager.loadAudio(nextAudioUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith {
                    onNext {
                        MediaPlayerState.LOADED_AUDIO.setAsState()

                        mediaPlayer?.setDataSource(it.absolutePath)
                        MediaPlayerState.INITIALIZED.setAsState()

                        mediaPlayer?.prepareAsync()
                        MediaPlayerState.PREPARING.setAsState()
                    }
                    onError { error ->
                        Timber.tag(tag).w("Error while fetching audio: ${error.message}")

                        eventDispatcher.value = SimpleAudioPlayer.Event.Error(nextAudioUrl, error)
                        MediaPlayerState.ERROR_OCCURRED.setAsState()
                        // Each failure consumes one URL, so the recursion stops once the queue is
                        // empty.
                        prepareNextAudio(eventDispatcher) // Skip this audio and prepare next again
                    }
                    onCompleted {
                        subscriber.unsubscribe()
                    }
                }
            // Tracked so cleanUp can cancel a load that has not yet delivered its file.
            audioSubscription.addTo(subscriptions)
        } else {
            Timber.tag(tag).d("Audio queue is empty, cleanup, send 'FinishedAll' event")
            // Releases the player and sets mediaPlayer to null, so a later play call has to build
            // a new MediaPlayer.
            cleanUp()
            eventDispatcher.value = SimpleAudioPlayer.Event.FinishedAll
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        try {
            if (mediaPlayerState == MediaPlayerState.PAUSED || mediaPlayerState == MediaPlayerState.PREPARED) {
                Timber.tag(tag).d("Resume playback")
                mediaPlayer?.start()
                MediaPlayerState.STARTED.setAsState()
            }
        } catch (e: IllegalStateException) {
            Timber.tag(tag).w(e, "Error resuming playback")
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        try {
            // Only a STARTED player is paused; one still loading or preparing carries on and is
            // held at PREPARED by the prepared listener.
            if (mediaPlayerState == MediaPlayerState.STARTED) {
                Timber.tag(tag).d("Pause playback")
                mediaPlayer?.pause()
                MediaPlayerState.PAUSED.setAsState()
            }
        } catch (e: IllegalStateException) {
            Timber.tag(tag).w(e, "Error pausing playback")
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        cleanUp()
    }

    private fun cleanUp() {
        try {
            audioQueue.clear()
            subscriptions.clear()

            mediaPlayer?.run {
                Timber.tag(tag).d("Clean up previous player, for url: $currentAudioUrl")

                // Listeners are removed first so callbacks from the old player cannot reach its
                // dispatcher during or after teardown.
                setOnCompletionListener(null)
                setOnPreparedListener(null)
                setOnErrorListener(null)
                try {
                    // stop throws IllegalStateException in states such as idle; catching it here
                    // lets reset and release still run.
                    stop()
                } catch (e: IllegalStateException) {
                    Timber.tag(tag).w(e, "Player was not in a stoppable state")
                }
                MediaPlayerState.STOPPED.setAsState()
                reset()
                release()
                mediaPlayer = null
                MediaPlayerState.RELEASED.setAsState()
            }
        } catch (e: IllegalStateException) {
            Timber.tag(tag).w(e, "Error while player clean up")
        }
    }

    /**
     * LOADING_AUDIO and LOADED_AUDIO mark the ResourceManager fetch, which has no MediaPlayer
     * counterpart.
     */
    enum class MediaPlayerState {
        IDLE,
        INITIALIZED,
        LOADING_AUDIO,
        LOADED_AUDIO,
        PREPARING,
        PREPARED,
        STARTED,
        PAUSED,
        STOPPED,
        PLAYBACK_COMPLETE,
        ERROR_OCCURRED,
        RELEASED
    }
}
