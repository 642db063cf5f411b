package com.zenvoria.android.main.features.exercises.common.stimulus

import com.zenvoria.android.main.data.audio.AudioPlayer

import rx.lang.kotlin.FunctionSubscriberModifier

/**
 * Reports the end of a manual playback and stops listening to the player
 */
internal class StimulusAudioReplayFinishedAction(val dispatcher: StimulusBus, private val subscribeWith: FunctionSubscriberModifier<AudioPlayer.Event>) : (AudioPlayer.Event) -> Unit {
    override fun invoke(p1: AudioPlayer.Event) {
        // Sends the event first, then unsubscribes, so only one finish per subscription is
        // reported.
        dispatcher.send(StimulusPresenter.Events.StimulusManualPlaybackFinished())
        subscribeWith.subscriber.unsubscribe()
    }
}
