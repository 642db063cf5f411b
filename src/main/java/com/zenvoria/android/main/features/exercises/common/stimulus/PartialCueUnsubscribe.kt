/*
 * Ends the partial cue subscription held by the modifier. It is called on the first FINISHED
 * event, so later player events are dropped.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import com.zenvoria.android.main.data.audio.AudioPlayer

import rx.lang.kotlin.FunctionSubscriberModifier

internal class PartialCueUnsubscribe(
    private val modifier: FunctionSubscriberModifier<AudioPlayer.Event>
) : (AudioPlayer.Event) -> Unit {

    override fun invoke(event: AudioPlayer.Event) =
        modifier.subscriber.unsubscribe()
}
