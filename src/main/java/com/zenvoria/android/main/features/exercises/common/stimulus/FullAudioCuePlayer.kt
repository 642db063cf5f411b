/*
 * Plays a full audio cue list, switches the cue state back once playback ends and reports the
 * cue's use on the stimulus bus.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import com.zenvoria.android.main.data.audio.AudioPlayer

import rx.lang.kotlin.FunctionSubscriberModifier
import rx.lang.kotlin.subscriber

internal class FullAudioCuePlayer(
    private val audio: AudioPlayer,
    private val view: StimulusView,
    private val dispatcher: StimulusBus,
) : (List<String>) -> Unit {

    override fun invoke(cue: List<String>) {
        audio.release()
        audio.prepare()
        audio.enqueue(cue)
        // Stops listening after the first finished or interrupted playback event
        audio
            .listen()
            .filter(AudioFinishedFilter)
            .doOnNext(view.switchFullAudioCueState())
            .subscribe(
                FunctionSubscriberModifier<AudioPlayer.Event>(subscriber()).apply {
                    // The handler is given the modifier itself, so the first event that passes the
                    // filter unsubscribes this same subscriber.
                    onNext(AudioSubscriberUnsubscriber(this))
                }.subscriber
            )
        // CueUsed is sent as soon as playback is set up, without waiting for the finished event.
        dispatcher.send(StimulusPresenter.Events.CueUsed())
    }
}
