/*
 * Filters the stimulus bus down to RealTimeRecognitionFinished events and hands each one, on the
 * Android main thread, to a handler that notifies the speech client.
 */
package com.zenvoria.android.main.features.exercises.production.recording

import com.zenvoria.android.main.data.recog.SpeechRecognitionClient
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusBus
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

object RealTimeRecognitionFinished : (StimulusBus, SpeechRecognitionClient) -> Subscription {
  /**
   * The caller owns the returned Subscription and must unsubscribe it to stop forwarding these
   * events.
   */
  override fun invoke(
    stimulusBus: StimulusBus, speech: SpeechRecognitionClient
  ): Subscription = stimulusBus.toObservable()
    .ofType(RecordingPresenter.RecordingEvent.RealTimeRecognitionFinished::class.java)
    .observeOn(AndroidSchedulers.mainThread())
    .subscribe(RealTimeRecognitionFinishedHandler(speech))
}
