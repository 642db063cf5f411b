/*
 * Listens on the production bus for StartReplay events, fetches the recorded Uri for each through
 * ReplaySource, and plays it with ReplayPlayer. Because this uses switchMap, a lookup that is
 * still pending is abandoned when a newer event arrives.
 */
package com.zenvoria.android.main.features.exercises.production.recording

import com.zenvoria.android.main.data.audio.AudioPlayer
import com.zenvoria.android.main.data.recog.SpeechRecognitionClient
import com.zenvoria.android.main.features.exercises.production.ProductionBus

import rx.Subscription

object ReplayStart : Function3<ProductionBus, AudioPlayer, SpeechRecognitionClient, Subscription> {
  override fun invoke(
      bus: ProductionBus,
      audio: AudioPlayer,
      speech: SpeechRecognitionClient
  ): Subscription {
    return bus.toObservable()
        .ofType(RecordingPresenter.RecordingEvent.StartReplay::class.java)
        .switchMap(ReplaySource(speech))
        .subscribe(ReplayPlayer(audio))
  }
}
