/*
 * Whatever the audio event, sets the video completion handler to one that hides the replay button
 * through the bus.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import com.zenvoria.android.main.data.audio.AudioPlayer

internal class ReplayVideoComplete(
    private val view: StimulusView,
    private val dispatcher: StimulusBus
) : Function1<AudioPlayer.Event, Unit> {
    override fun invoke(p1: AudioPlayer.Event) = view.setVideoOnComplete(HideReplayButton(dispatcher))
}
