/*
 * Reduces a manual-playback-finished stimulus event into the recording model. The event carries no
 * change, so the model passes through as it came.
 */
package com.zenvoria.android.main.features.exercises.production.recording

import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter

private object ManualPlaybackFinishedModelReducer: (StimulusPresenter.Events.StimulusManualPlaybackFinished, RecordingPresenter.Model) -> RecordingPresenter.Model  {
    override operator fun invoke(
            event: StimulusPresenter.Events.StimulusManualPlaybackFinished,
            model: RecordingPresenter.Model
    ): RecordingPresenter.Model {
        // Returns the same model instance unchanged. Because the object is private, only code in
        // this file can reach it.
        return model
    }
}
