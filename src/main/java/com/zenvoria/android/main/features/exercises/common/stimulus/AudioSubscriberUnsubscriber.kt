/*
 * Ends a listen after a single delivery by unsubscribing the modifier's own subscriber as soon as
 * an event arrives.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import com.zenvoria.android.main.data.audio.AudioPlayer

import rx.lang.kotlin.FunctionSubscriberModifier

internal class AudioSubscriberUnsubscriber(
    private val modifier: FunctionSubscriberModifier<AudioPlayer.Event>,
) : (AudioPlayer.Event) -> Unit {

    /**
     * The event's value is ignored; any event that reaches this handler triggers the unsubscribe.
     */
    override fun invoke(event: AudioPlayer.Event) {
        modifier.subscriber.unsubscribe()
    }
}
