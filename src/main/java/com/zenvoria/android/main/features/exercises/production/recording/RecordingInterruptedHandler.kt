package com.zenvoria.android.main.features.exercises.production.recording

import com.zenvoria.android.main.data.recog.SpeechRecognitionClient
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter
import com.zenvoria.android.main.features.exercises.production.ProductionBus

class RecordingInterruptedHandler(
  private val productionBus: ProductionBus,
  private val speech: SpeechRecognitionClient,
  private val view: RecordingView
) : (StimulusPresenter.Events) -> Unit {
  override fun invoke(events: StimulusPresenter.Events) {
    // The model returns to idle with start enabled, then recognition is cancelled, then the shown power is
    // reset to zero.
    productionBus.send(RecordingPresenter.Model(startEnabled = true))
    speech.cancel()
    view.updatePower().call(0)
  }
}
