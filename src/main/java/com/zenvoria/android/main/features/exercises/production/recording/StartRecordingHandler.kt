/*
 * Handles a press of the start-recording control. With internet available, it resets audio, marks
 * the model as started, notifies the stimulus side and starts speech recognition. Without
 * internet, it only sends NetworkDisappeared on the production bus.
 */
package com.zenvoria.android.main.features.exercises.production.recording

import android.app.Activity

import com.zenvoria.android.main.data.audio.AudioPlayer
import com.zenvoria.android.main.data.recog.SpeechRecognitionClient
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusBus
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter
import com.zenvoria.android.main.features.exercises.production.ProductionBus
import com.zenvoria.android.main.features.exercises.production.ProductionPresenter
import com.zenvoria.android.main.features.response.ResponseController
import com.zenvoria.android.main.features.response.strategies.Simple
import com.zenvoria.android.main.features.response.values.Event
import com.zenvoria.android.network.ConnectivityDetector

class StartRecordingHandler(
        private val activity: Activity,
        private val audio: AudioPlayer,
        private val dispatcher: ProductionBus,
        private val speech: SpeechRecognitionClient,
        private val stimulusBus: StimulusBus,
        private val actor: ResponseController
) : Function1<Void?, Unit> {
  override fun invoke(v: Void?) {
    // The connectivity check gates every step below; when it fails, none of them run and the
    // presenter receives NetworkDisappeared instead.
    if (ConnectivityDetector.isInternetAvailable(activity)) {
      audio.release()
      audio.prepare()
      // The started model is sent before recognition begins, and isRealTime is read from the
      // speech client at the moment of the press.
      dispatcher.send(
          RecordingPresenter.Model(
              started = true,
              isRealTime = speech.isRealTime()))
      stimulusBus.send(StimulusPresenter.Events.RecordingStarted())
      stimulusBus.send(StimulusPresenter.Events.ScheduleSkipWordToShow())
      // The speech client is initialised with the activity right before start, on every press.
      speech.init(activity)
      speech.start()
      actor.event(Simple(Event.Type.startRecordingButttonPressed))// TODO Do we need to report event if recording cannot be started?
    } else
      dispatcher.send(ProductionPresenter.Action.NetworkDisappeared)
  }
}
