/*
 * Connects the view's stop stream to the stop logic and returns its Subscription.
 */
package com.zenvoria.android.main.features.exercises.production.recording

import com.zenvoria.android.main.data.recog.SpeechRecognitionClient
import com.zenvoria.android.main.features.exercises.production.ProductionBus
import com.zenvoria.android.main.features.response.ResponseController

import rx.Subscription

object StopRecording
    : Function4<RecordingView, SpeechRecognitionClient, ProductionBus, ResponseController, Subscription> {
  override fun invoke(
      view: RecordingView,
      speech: SpeechRecognitionClient,
      dispatcher: ProductionBus,
      actor: ResponseController
  ): Subscription {
    // The two doOnNext steps run in order for each emission: the model switches to not-started and
    // loading before the stop is reported and recognition stops.
    return view.stop()
        .doOnNext(StopModelUpdater(dispatcher))
        .doOnNext(StopRecordingHandler(actor, speech, view))
        .subscribe(StopNoOpSubscriber)
  }
}
