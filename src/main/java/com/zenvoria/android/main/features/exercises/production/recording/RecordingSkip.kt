/*
 * Listens on the production bus for TaskSkipped actions and runs SkipHandler for each one. No
 * observeOn is applied here, so the handler runs on whatever thread the bus observable emits on.
 */
package com.zenvoria.android.main.features.exercises.production.recording

import com.zenvoria.android.main.data.audio.AudioPlayer
import com.zenvoria.android.main.data.recog.SpeechRecognitionClient
import com.zenvoria.android.main.features.exercises.production.ProductionBus
import com.zenvoria.android.main.features.exercises.production.ProductionPresenter
import rx.Subscription

object RecordingSkip : (SpeechRecognitionClient, ProductionBus, AudioPlayer) -> Subscription {
  override fun invoke(
    speech: SpeechRecognitionClient, dispatcher: ProductionBus, audio: AudioPlayer
): Subscription =
    dispatcher.toObservable()
        .ofType(ProductionPresenter.Action.TaskSkipped::class.java)
        .subscribe(SkipHandler(speech, audio))
}
