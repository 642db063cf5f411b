/*
 * Runs once replay audio finishes: it sends SetReplayVisibility on the bus, then unsubscribes the
 * modifier's subscriber so later player events are not handled.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import com.zenvoria.android.main.data.audio.AudioPlayer

import rx.lang.kotlin.FunctionSubscriberModifier

class OtherReplaysUnsubscribe(
    private val dispatcher: StimulusBus,
    private val modifier: FunctionSubscriberModifier<AudioPlayer.Event>
) : (AudioPlayer.Event) -> Unit {

    override fun invoke(event: AudioPlayer.Event) {
        dispatcher.send(StimulusPresenter.Events.SetReplayVisibility())
        modifier.subscriber.unsubscribe()
    }
}
