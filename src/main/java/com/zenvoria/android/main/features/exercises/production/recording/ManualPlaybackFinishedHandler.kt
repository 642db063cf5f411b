/*
 * Turns a recording model into a stimulus Finished event. The model argument is ignored, and every
 * call sends one new Finished event on the stimulus bus.
 */
package com.zenvoria.android.main.features.exercises.production.recording

import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusBus
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter

internal class ManualPlaybackFinishedHandler(val stimulusBus: StimulusBus): (RecordingPresenter.Model) -> Unit {
    override operator fun invoke(model: RecordingPresenter.Model) {
        stimulusBus.send(StimulusPresenter.Events.Finished())
    }
}
