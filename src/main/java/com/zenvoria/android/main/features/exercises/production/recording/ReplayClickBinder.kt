/*
 * Wires replay button clicks to the replay flow and returns the subscription so the caller can
 * unsubscribe it. Each click is combined with the latest values of the speech client's replay and
 * answer-path streams. ReplayTripleMapper turns them into a triple, which is handed to a
 * ReplayTripleHandler that plays the recording back.
 */
package com.zenvoria.android.main.features.exercises.production.recording

import com.zenvoria.android.main.data.audio.AudioPlayer
import com.zenvoria.android.main.data.recog.SpeechRecognitionClient
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusBus
import com.zenvoria.android.main.features.response.ResponseController
import rx.Subscription

internal object ReplayClickBinder: ( // ktlint-disable
        RecordingView,
        StimulusBus,
        AudioPlayer,
        ResponseController,
        SpeechRecognitionClient,
        () -> String // resourceBaseUrlProvider
                ) -> Subscription {

    override operator fun invoke(
            view: RecordingView,
            bus: StimulusBus,
            audio: AudioPlayer,
            actor: ResponseController,
            speech: SpeechRecognitionClient,
            resourceBaseUrlProvider: () -> String
    ): Subscription {
        // withLatestFrom drops clicks until both speech streams have emitted at least once. Later
        // clicks use the values that were most recent at click time. A single handler instance is
        // created per binding and is shared by every click.
        return view.replayClicks()
                .withLatestFrom(
                        speech.replay,
                        speech.answerPathFromServer,
                        ReplayTripleMapper(view)
                )
                .subscribe(ReplayTripleHandler(
                        actor,
                        bus,
                        audio,
                        resourceBaseUrlProvider
                ))
    }

}
