/*
 * Ignores the error payload and sends a RecordingFinished event, so stimulus listeners treat an
 * error as the end of recording.
 */
package com.zenvoria.android.main.features.exercises.production.recording

import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusBus
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter

class RecordingErrorFinisher(private val stimulusBus: StimulusBus): Function1<Void?, Unit>{
    override fun invoke(params: Void?) {
        stimulusBus.send(StimulusPresenter.Events.RecordingFinished())
    }
}
