/*
 * Reports the stop press, stops speech recognition and resets the view's power level.
 */
package com.zenvoria.android.main.features.exercises.production.recording

import com.zenvoria.android.main.data.recog.SpeechRecognitionClient
import com.zenvoria.android.main.features.response.ResponseController
import com.zenvoria.android.main.features.response.strategies.Simple
import com.zenvoria.android.main.features.response.values.Event

class StopRecordingHandler(
    private val actor: ResponseController,
    private val speech: SpeechRecognitionClient,
    private val view: RecordingView
) : Function1<Void?, Unit> {
  override fun invoke(v: Void?) {
    actor.event(Simple(Event.Type.stopRecordingButttonPressed))
    speech.stop()
    // Pushing 0 through the view's power action resets the shown level once recognition has been
    // stopped.
    view.updatePower().call(0)
  }
}
