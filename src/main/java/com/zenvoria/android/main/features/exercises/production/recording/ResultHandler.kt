/*
 * Handles one final recognition result paired with the server's answer path: it stops the speech
 * client, flags the parade that the API was called, publishes a RecordingResults on the production
 * bus, then reports the upload to the response controller and the stimulus bus.
 */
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
) : (Pair<RecognitionData, List<String>?>) -> Unit {
  /**
   * pair.second is nullable and goes into answerPathFromServer unchanged.
   */
  override fun invoke(pair: Pair<RecognitionData, List<String>?>) {
    // Recognition is stopped before the power and latency values are read from the client for the
    // results below.
    speech.stop()
    parade.isApiCalled = true
    // answerPathFromServer carries the answer path from the server; every other field comes from the result or
    // the client.
    dispatcher.send(RecordingResults(
      list = pair.first.words,
      peakPower = speech.peakPowerRMSdB,
      avgPower = speech.avgPowerRMSdB,
      latency = speech.latency(),
      recognizer = speech.javaClass.name,
      pauseBetweenWords = pair.first.pauses,
      maxPause = pair.first.maxPause,
      duration = pair.first.duration,
      correct = pair.first.correct,
      feedbackToUser = pair.first.feedbackToUser,
      accuracy = pair.first.accuracy,
      answerPathFromServer = pair.second
    ))
    // The result's responseId becomes the recording id, and this event is sent only after the
    // results are already on the production bus.
    actor.event(RecordingUploaded(recordingId = pair.first.responseId))
    // A fresh RecordingUploaded stimulus event is created for each result, separate from the
    // response-controller event of the same name.
    stimulusBus.send(StimulusPresenter.Events.RecordingUploaded())
  }
}
