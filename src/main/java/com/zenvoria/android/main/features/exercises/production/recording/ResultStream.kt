/*
 * Drops null recognition results, moves the rest to the Android main thread, announces each as
 * RecordingFinished, pairs it with the latest server answer path and passes it to ResultHandler.
 */
package com.zenvoria.android.main.features.exercises.production.recording

import com.zenvoria.android.main.data.recog.SpeechRecognitionClient
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusBus
import com.zenvoria.android.main.features.exercises.production.ProductionBus
import com.zenvoria.android.main.features.response.ResponseController
import com.zenvoria.android.parade.ProductionParade
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.filterNotNull

object ResultStream: (
  ProductionParade,
  SpeechRecognitionClient,
  ProductionBus,
  StimulusBus,
  ResponseController
) -> Subscription {
  /**
   * withLatestFrom drops any result that arrives before answerPathFromServer has emitted once,
   * though RecordingFinished has already been sent for it by the earlier doOnNext.
   */
  override fun invoke(
  parade: ProductionParade,
  speech: SpeechRecognitionClient,
  dispatcher: ProductionBus,
  stimulusBus: StimulusBus,
  actor: ResponseController
): Subscription =
  speech.recognitionResults
    .filterNotNull()
    .observeOn(AndroidSchedulers.mainThread())
    .doOnNext(ResultStimulusHandler(stimulusBus))
      .withLatestFrom(speech.answerPathFromServer, ResultPairer)
      .subscribe(ResultHandler(speech, parade, dispatcher, actor, stimulusBus))
}
