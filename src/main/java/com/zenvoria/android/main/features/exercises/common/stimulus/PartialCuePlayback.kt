/*
 * Plays one partial cue list. It disables every cue button, resets the player, enqueues the values
 * and listens for the end of playback.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import com.zenvoria.android.main.data.audio.AudioPlayer

import rx.lang.kotlin.subscribeWith

internal class PartialCuePlayback(
    private val view: StimulusView,
    private val audio: AudioPlayer,
    private val dispatcher: StimulusBus
) : (List<String>) -> Unit {

    override fun invoke(values: List<String>) {

        view.disableAllPartialCues()

        audio.release()
        audio.prepare()
        audio.enqueue(values)
        // FINISHED and INTERRUPTED both re-enable the cues, but only FINISHED sends
        // StimulusManualPlaybackFinished and unsubscribes.
        audio.listen()
            .filter(PartialCueEndedOrInterrupted)
            .doOnNext(view.enablePartialCues())
            .filter(PartialCueIsFinished)
            .let { it.doOnNext(PartialCueManualFinished(dispatcher)) }
            .subscribeWith {
                onNext(PartialCueUnsubscribe(this))
            }
    }
}
