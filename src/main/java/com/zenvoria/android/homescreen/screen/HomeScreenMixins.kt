/*
 * Wires home-screen widgets to the hosting activity and lifecycle. Action and subscribe buttons
 * pass throttled clicks to the activity, but only when it implements HomeActionHandler, and the
 * character image loads through Picasso with a neutral fallback. The sound helper registers a
 * lifecycle observer that plays the primary audio once at creation. About ten seconds after that
 * audio ends, or after creation when there is none, it plays a prompt and makes the primary button
 * bounce. The return-to-home helper asks the activity to go home five minutes after setup, and
 * time spent stopped counts toward that.
 */
package com.zenvoria.android.homescreen.screen

import android.os.Handler
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.zenvoria.android.homescreen.HomeActionHandler
import com.zenvoria.android.homescreen.data.ActionButtonData
import com.zenvoria.android.homescreen.data.NextActivityResponse
import com.zenvoria.android.homescreen.data.SessionData
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.SharedPrefsHelperProvider
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.app.makeInvisible
import com.zenvoria.android.main.app.setThrottledClickListener
import com.zenvoria.android.main.data.audio.LifecycleAwareSimpleMediaPlayer
import com.zenvoria.android.main.data.audio.SimpleAudioPlayer
import com.zenvoria.android.main.data.resource.ResourceManager
import com.zenvoria.android.util.extensions.observeNonNull
import com.squareup.picasso.Picasso
import timber.log.Timber
import java.util.concurrent.TimeUnit

const val tag = "homeScreenMixins"

/**
 * A null actionButtonData hides the button but still attaches the listener, so a click runs
 * additionAction with null before handleAction, and additionAction must accept null.
 */
fun withActionButtonHandler(actionButtonData: ActionButtonData?, activity: FragmentActivity?, actionButton: Button, sessionData: SessionData? = null, additionAction:(ActionButtonData?) -> Unit = {}) {
    if (actionButtonData != null) {
        actionButton.text = actionButtonData.text
    } else actionButton.makeInvisible()

    // initButtonHandler discards the Boolean that handleAction returns.
    actionButton.initButtonHandler(activity) {
        additionAction(actionButtonData)
        it.handleAction(actionButtonData, sessionData)
    }
}

fun withSubscribeButtonHandler(activity: FragmentActivity?, actionButton: Button) {
    actionButton.initButtonHandler(activity) {
        it.handleSubscribeAction()
        // The handler lambda must return a Boolean, so a constant true is given.
        true
    }
}

/**
 * Clicks go through setThrottledClickListener and do nothing when the activity is null or is not a
 * HomeActionHandler.
 */
private fun Button.initButtonHandler(activity: FragmentActivity?, handle: (HomeActionHandler) -> Boolean) =
    this.setThrottledClickListener { if (activity is HomeActionHandler) handle(activity) }

/**
 * The neutral drawable shows while the image loads and also replaces a failed load.
 */
fun withCathyImage(screenData: NextActivityResponse, picasso: Picasso, target: ImageView) =
    picasso.load(screenData.cathyImageUrl())
        .placeholder(R.drawable.cathy_neutral)
        .error(R.drawable.cathy_neutral)
        .into(target)

fun withSoundAndGlowingButton(screenData: NextActivityResponse, lifecycleOwner: LifecycleOwner, resourceManager: ResourceManager, primaryButton: Button? = null, activity: FragmentActivity?) {
    // Wait before the prompt, measured from when the primary audio finished, or from creation if
    // there is no primary audio.
    val scheduledPromptAudioTimeout = TimeUnit.SECONDS.toMillis(10)
    // Inside a fragment with a view, the view's lifecycle bounds the observer and the player.
    val owner = lifecycleOwner
    val lifecycleOwner = if (owner is Fragment && owner.view != null) owner.viewLifecycleOwner else owner
    lifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
        // Handler() binds to the calling thread's Looper, so the delayed prompt runs on the thread
        // that called this helper.
        private val handler = Handler()
        private val mediaPlayer: SimpleAudioPlayer = LifecycleAwareSimpleMediaPlayer(lifecycleOwner.lifecycle, resourceManager)
        // Plays the prompt audio and starts the button bounce once the screen is resumed
        private val scheduledPromptAudio = Runnable {
            this.logger(tag).d("Scheduled audio start, current lifecycle state: ${lifecycleOwner.lifecycle.currentState}")
            if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                this.logger(tag).d("Audio prompt url: ${screenData.promptAudioUrl()}")
                // The flag is set only while RESUMED, so a run in any other state leaves it false
                // and the next resume schedules the prompt again.
                promptAudioPlayed = true
                val audioUrl = screenData.promptAudioUrl()

                // Prompt audio needs a non-null primaryButton with a context, a non-empty URL and
                // the greeting setting turned on. The bounce below does not depend on the audio.
                primaryButton?.context?.let {

                    val speed = SharedPrefsHelperProvider.getInstance().audioSpeed.toFloat()
                    if (!audioUrl.isNullOrEmpty() && SharedPrefsHelperProvider.getInstance().audioGreetingAndFeedbackEnabled) {
                        mediaPlayer.play(audioUrl, speed).observeNonNull(lifecycleOwner) {
                            this.logger(tag).d("Prompt audio state changed: $it")
                        }
                    }

                }
                primaryButton?.let {
                    if (it.isEnabled && it.visibility == View.VISIBLE) {
                        it.startAnimation(AnimationUtils.loadAnimation(it.context, R.anim.infinite_bounce))
                    }
                }

            }
        }
        private var promptAudioPlayed = false
        // Stays -1 until the primary audio finishes or creation finds no audio, and onResume
        // schedules nothing while it is not positive.
        private var timestampWhenPrimaryAudioIsFinished = -1L

        private fun schedulePromptAudio() {
            if (promptAudioPlayed) {
                Timber.tag(tag).d("Prompt audio already played")
            } else {
                val now = System.currentTimeMillis()
                // Example: audio finishes at T and the screen resumes at T+4s, so elapsed is 4000
                // and the prompt is posted with a 6000 ms delay. A resume at T+12s runs it at
                // once.
                val elapsedTime = now - timestampWhenPrimaryAudioIsFinished
                if (elapsedTime >= scheduledPromptAudioTimeout) {
                    Timber.tag(tag).d("Play prompt audio immediately")
                    scheduledPromptAudio.run()
                } else {
                    Timber.tag(tag).d("Schedule prompt audio")
                    handler.postDelayed(scheduledPromptAudio, scheduledPromptAudioTimeout - elapsedTime)
                }
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME) private fun onResume() {
            if (timestampWhenPrimaryAudioIsFinished > 0) schedulePromptAudio()
        }

        // Dropping the pending prompt stops it firing on a stopped screen, and onResume posts it
        // again with the remaining wait.
        @OnLifecycleEvent(Lifecycle.Event.ON_STOP) private fun onStop() {
            Timber.tag(tag).d("Remove scheduled prompt audio")
            handler.removeCallbacks(scheduledPromptAudio)
        }

        // init runs before addObserver delivers catch-up events, so if the owner is already
        // RESUMED, the next onResume sees the timestamp set here.
        init {
            // Before CREATED nothing is set up, and the timestamp stays -1. The given owner is
            // checked: a fragment's view lifecycle is still INITIALIZED in onActivityCreated.
            if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                val audioUrls = screenData.audioUrls()
                // With no primary audio, the ten-second wait starts now.
                if (audioUrls.isNullOrEmpty()) {
                    timestampWhenPrimaryAudioIsFinished = System.currentTimeMillis()
                } else {
                    if (SharedPrefsHelperProvider.getInstance().audioGreetingAndFeedbackEnabled) {
                        primaryButton?.context?.let { it ->
                            mediaPlayer.play(audioUrls, SharedPrefsHelperProvider.getInstance().audioSpeed.toFloat()).observeNonNull(lifecycleOwner) {
                                this.logger(tag).d("Primary audio state changed: $it")
                                // FinishedAll ends the primary playback. Elapsed is near zero
                                // here, so the prompt is posted about ten seconds later and acts
                                // only if the screen is still resumed then.
                                if (it is SimpleAudioPlayer.Event.FinishedAll) {
                                    timestampWhenPrimaryAudioIsFinished = System.currentTimeMillis()
                                    schedulePromptAudio()
                                }
                            }
                        }
                    }
                }
            }
        }
    })
}

fun withReturnToHomeTimeout(activity: FragmentActivity?, lifecycle: Lifecycle) {
    // The five-minute limit counts from setup, not from the last start.
    val returnToHomeTimeout = TimeUnit.MINUTES.toMillis(5)
    // This observer registers itself with lifecycle in its init block, and the object is not
    // stored anywhere else.
    object : LifecycleObserver {
        private val handler = Handler()
        private var timestampOnInit = -1L

        // Acts only if the lifecycle is at least STARTED and the activity is a HomeActionHandler.
        // Otherwise nothing happens, and the next onStart runs it at once because the elapsed time
        // is already past the limit.
        private val returnToHomeAction = Runnable {
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && activity is HomeActionHandler) {
                activity.handleReturnToHomeAction()
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START) private fun onStart() {
            val now = System.currentTimeMillis()
            // Example: stopped at 2 min and started again at 3 min, elapsed is 180000, so the
            // action is posted 120000 ms later. Starting after 6 min runs it immediately.
            val elapsedTime = now - timestampOnInit
            if (elapsedTime >= returnToHomeTimeout) {
                returnToHomeAction.run()
            } else {
                handler.postDelayed(returnToHomeAction, returnToHomeTimeout - elapsedTime)
            }
        }

        // With the callback removed while stopped, the return happens on the next start through
        // the elapsed check.
        @OnLifecycleEvent(Lifecycle.Event.ON_STOP) private fun onStop() {
            handler.removeCallbacks(returnToHomeAction)
        }

        init {
            lifecycle.addObserver(this)
            timestampOnInit = System.currentTimeMillis()
        }
    }
}
