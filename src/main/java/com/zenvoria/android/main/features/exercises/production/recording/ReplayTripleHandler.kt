/*
 * Runs one replay. It records a replay response, disables the replay button, resets the audio
 * player, and queues the "you said" prompt, followed by the user's recording when one exists. It
 * then watches the player's events for the end of that playback and re-enables replay. Only if the
 * playback finished does it pass the event to ReplayAudioEventHandler, which asks the stimulus bus
 * to play the answer prompt and the server answer paths.
 */
package com.zenvoria.android.main.features.exercises.production.recording

import android.net.Uri
import com.zenvoria.android.main.data.audio.AudioPlayer
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusBus
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter
import com.zenvoria.android.main.features.exercises.production.ProductionPresenter
import com.zenvoria.android.main.features.response.ResponseController
import com.zenvoria.android.main.features.response.strategies.Simple
import com.zenvoria.android.main.features.response.values.Event
import rx.lang.kotlin.FunctionSubscriberModifier
import rx.lang.kotlin.subscriber

internal class ReplayTripleHandler(
        val actor: ResponseController,
        val bus: StimulusBus,
        val audio: AudioPlayer,
        val resourceBaseUrlProvider: () -> String
): (Triple<Uri?, List<String>?, RecordingPresenter.TaskData?>) -> Unit {

    override fun invoke(triple: Triple<Uri?, List<String>?, RecordingPresenter.TaskData?>) {
        // The response controller is told about the replay before the button is disabled or any
        // audio work starts.
        actor.event(Simple(responseType = Event.Type.replay))
        bus.send(StimulusPresenter.Events.SetReplayState(false))
        // The player is released and then prepared again before anything is enqueued, the same
        // reset that TryAgainHandler performs.
        audio.release()
        audio.prepare()

        val recording = triple.first
        // With no recording URI, only the prompt URL is enqueued. Otherwise the recording is
        // passed in a second list alongside the prompt.
        if (recording != null) {
            audio.enqueue(
                    listOf(resourceBaseUrlProvider() + ProductionPresenter.AUDIO_YOU_SAID),
                    listOf(recording)
            )

        } else {
            audio.enqueue(
                    listOf(resourceBaseUrlProvider() + ProductionPresenter.AUDIO_YOU_SAID)
            )
        }
        // A missing answer path list becomes empty, while the task data may stay null. Both are
        // captured now, so the later playback-end handler uses this click's values.
        val answerPathFromServer = triple.second ?: emptyList()
        val recordingTaskData = triple.third
        // Only the first end of playback counts. Replay is re-enabled whether it finished or was
        // interrupted, but only a finished playback goes on to queue the answer prompt.
        audio
                .listen()
                .filter(PlaybackEndFilter)
                .first()
                .doOnNext {
                    bus.send(StimulusPresenter.Events.SetReplayState(true))
                }
                .filter(FinishedFilter)
                .subscribe(
                        FunctionSubscriberModifier(subscriber<AudioPlayer.Event>()).apply {
                            // The subscriber built here defines only an onNext action. The
                            // subscription is not kept; first() completes the stream after one
                            // playback end, which ends it.
                            onNext(
                                    ReplayAudioEventHandler(
                                            recordingTaskData,
                                            bus,
                                            resourceBaseUrlProvider,
                                            answerPathFromServer
                                    )
                            )
                        }.subscriber
                )
    }

}
