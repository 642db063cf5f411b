/*
 * Turns the speech client's maxPower stream into shown power: each value goes through PowerLogger,
 * PowerClamp, PowerToPercent and PowerAverager(view), then into view.updatePower().
 */
package com.zenvoria.android.main.features.exercises.production.recording

import com.zenvoria.android.main.data.recog.SpeechRecognitionClient
import rx.Subscription

object PercentPower: (RecordingView, SpeechRecognitionClient) -> Subscription {
  override fun invoke(view: RecordingView, speech: SpeechRecognitionClient) =
    speech.maxPower
      .doOnNext(PowerLogger)
      .map(PowerClamp)
      .map(PowerToPercent)
      .map(PowerAverager(view))
      .subscribe(view.updatePower())
}
