/*
 * Copies the speech context and restartSession flag from each RealTimeSpeechContextChanged event
 * into the speech client's setRealTimeSpeechContext, with no filtering or thread switching of its
 * own.
 */
package com.zenvoria.android.main.features.exercises.production.recording

import com.zenvoria.android.main.data.recog.SpeechRecognitionClient

class RealTimeSpeechContextChangedHandler(
  private val speechClient: SpeechRecognitionClient
) : (RecordingPresenter.RecordingEvent.RealTimeSpeechContextChanged) -> Unit {
  override fun invoke(changed: RecordingPresenter.RecordingEvent.RealTimeSpeechContextChanged) {
    speechClient.setRealTimeSpeechContext(changed.speechContext, changed.restartSession)
  }

}
