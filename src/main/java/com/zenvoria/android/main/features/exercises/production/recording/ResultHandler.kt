package com.zenvoria.android.main.features.exercises.production.recording

import com.zenvoria.android.main.data.recog.RecognitionData
import com.zenvoria.android.main.data.recog.SpeechRecognitionClient
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusBus
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter
import com.zenvoria.android.main.features.exercises.production.ProductionBus
import com.zenvoria.android.main.features.response.ResponseController
import com.zenvoria.android.main.features.response.strategies.RecordingUploaded
import com.zenvoria.android.parade.ProductionParade

class ResultHandler(
  private val speech: SpeechRecognitionClient,
  private val parade: ProductionParade,
  private val dispatcher: ProductionBus,
  private val actor: ResponseController,
  private val stimulusBus: StimulusBus
) : (Pair<RecognitionData, List<String>>) -> Unit {
  override fun invoke(pair: Pair<RecognitionData, List<String>>) {
    // Recognition is stopped before the power and latency values are read from the client.
    speech.stop()
    // This is set before any results are dispatched.
    parade.isApiCalled = true
    // score3 carries the answer path from the server; every other field comes from the result or
    // the client.
    dispatcher.send(RecordingResults(
      audioClip = pair.first.words,
      peakPowerRMSdB = speech.peakPowerRMSdB,
      avgPowerRMSdB = speech.avgPowerRMSdB,
      latency = speech.latency(),
      speechRecName = speech.javaClass.name,
      pauses = pair.first.pauses,
      maxPause = pair.first.maxPause,
      duration = pair.first.duration,
      correct = pair.first.correct,
      feedback = pair.first.feedbackToUser,
      score = pair.first.accuracy,
      score3 = pair.second
    ))
    // The response controller is told first, then the stimulus bus.
    actor.event(RecordingUploaded(responseId = pair.first.responseId))
    stimulusBus.send(StimulusPresenter.Events.RecordingUploaded())
  }
}
