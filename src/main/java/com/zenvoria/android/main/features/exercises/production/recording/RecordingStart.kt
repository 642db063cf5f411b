/*
 * Connects the view's start stream to the recording start logic. Each start emission first goes to
 * RecordingStartLogger and is then handled by a StartRecordingHandler built from the given
 * activity, audio player, buses, speech client and response controller. The returned Subscription
 * is the caller's handle for stopping this.
 */
package com.zenvoria.android.main.features.exercises.production.recording

import android.app.Activity

import com.zenvoria.android.main.data.audio.AudioPlayer
import com.zenvoria.android.main.data.recog.SpeechRecognitionClient
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusBus
import com.zenvoria.android.main.features.exercises.production.ProductionBus
import com.zenvoria.android.main.features.response.ResponseController

import rx.Subscription

object RecordingStart
    : Function7<RecordingView, Activity, SpeechRecognitionClient, ProductionBus, StimulusBus, AudioPlayer, ResponseController, Subscription> {
  override fun invoke(
      view: RecordingView,
      activity: Activity,
      speech: SpeechRecognitionClient,
      dispatcher: ProductionBus,
      stimulusBus: StimulusBus,
      audio: AudioPlayer,
      actor: ResponseController
  ): Subscription {
    // No scheduler is applied here, so the logger and the handler run on whichever thread the
    // view's start stream emits on.
    return view.start()
        .doOnNext(RecordingStartLogger)
        .subscribe(
            StartRecordingHandler(
                activity = activity,
                audio = audio,
                dispatcher = dispatcher,
                speech = speech,
                stimulusBus = stimulusBus,
                actor = actor))
  }
}
