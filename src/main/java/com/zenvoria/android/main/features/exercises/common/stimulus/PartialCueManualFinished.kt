/*
 * Sends StimulusManualPlaybackFinished on the bus for every event it receives; the playback chain
 * passes it only FINISHED events.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import com.zenvoria.android.main.data.audio.AudioPlayer

internal class PartialCueManualFinished(private val dispatcher: StimulusBus) : (AudioPlayer.Event) -> Unit {

    override fun invoke(it: AudioPlayer.Event) {
        dispatcher.send(StimulusPresenter.Events.StimulusManualPlaybackFinished())
    }
}
