/*
 * Resets the exercise for another attempt when try again is pressed. The audio player is released
 * and prepared, a new recording model goes out on the production bus, and the stimulus bus is told
 * that try again was used.
 */
package com.zenvoria.android.main.features.exercises.production.recording

import com.zenvoria.android.main.data.audio.AudioPlayer
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusBus
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter
import com.zenvoria.android.main.features.exercises.production.ProductionBus

internal class TryAgainHandler(
    val audioPlayer: AudioPlayer,
    val productionBus: ProductionBus,
    val stimulusBus: StimulusBus
) : (Void?) -> Unit {

    // Click events carry no value, so the argument is always null
    override fun invoke(v: Void?) {
        audioPlayer.release()
        audioPlayer.prepare()
        // A fresh model built from null and true is sent, rather than a change to the current
        // model.
        productionBus.send(RecordingPresenter.Model(null, true))
        stimulusBus.send(StimulusPresenter.Events.TryAgainUsed())
    }

}
