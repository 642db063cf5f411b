/*
 * On an INTERRUPTED player event, sends SetReplayState(true) on the stimulus bus so replay is
 * offered again. FINISHED, other events and null do nothing.
 */
package com.zenvoria.android.main.features.exercises.production.recording

import com.zenvoria.android.main.data.audio.AudioPlayer
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusBus
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter

class ReplayInterruptedAction(private val bus: StimulusBus) : Function1<AudioPlayer.Event?, Unit> {
    override fun invoke(event: AudioPlayer.Event?) {
        if (event == AudioPlayer.Event.INTERRUPTED)
            bus.send(StimulusPresenter.Events.SetReplayState(true))
    }
}
