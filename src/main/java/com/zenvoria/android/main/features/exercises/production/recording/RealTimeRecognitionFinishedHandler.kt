/*
 * Ignores the event's contents and calls the speech client's onRealTimeRecognitionFinished with
 * false for every RealTimeRecognitionFinished event it receives.
 */
package com.zenvoria.android.main.features.exercises.production.recording

import com.zenvoria.android.main.data.recog.SpeechRecognitionClient

class RealTimeRecognitionFinishedHandler(
  private val speech: SpeechRecognitionClient
) : (RecordingPresenter.RecordingEvent.RealTimeRecognitionFinished) -> Unit {
  override fun invoke(finished: RecordingPresenter.RecordingEvent.RealTimeRecognitionFinished) =
    speech.onRealTimeRecognitionFinished(false)
}
