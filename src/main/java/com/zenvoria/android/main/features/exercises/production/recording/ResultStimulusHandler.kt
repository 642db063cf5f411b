/*
 * For each recognition result, sends a new RecordingFinished event on the stimulus bus; the
 * result's contents are never read.
 */
package com.zenvoria.android.main.features.exercises.production.recording

import com.zenvoria.android.main.data.recog.RecognitionData
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusBus
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter

class ResultStimulusHandler(private val stimulusBus: StimulusBus) : (RecognitionData) -> Unit {
  override fun invoke(data: RecognitionData) = stimulusBus.send(StimulusPresenter.Events.RecordingFinished())
}
