/*
 * Ends a manual playback: for an event it sends StimulusManualPlaybackFinished on the stimulus
 * bus, then unsubscribes its own subscriber so no further player events reach it.
 */
package com.zenvoria.android.main.features.exercises.production

import com.zenvoria.android.main.data.audio.AudioPlayer
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusBus
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter
import rx.lang.kotlin.FunctionSubscriberModifier

internal class FinishManualPlayback(
        private val stimulusBus: StimulusBus,
        private val modifier: FunctionSubscriberModifier<AudioPlayer.Event>
) : (AudioPlayer.Event) -> Unit {
    override fun invoke(event: AudioPlayer.Event) {
        // signal manual playback finished
        stimulusBus.send(StimulusPresenter.Events.StimulusManualPlaybackFinished())
        // The modifier is the one built in PlayInstructions, so this ends that single listen()
        // subscription.
        modifier.subscriber.unsubscribe()
    }
}
