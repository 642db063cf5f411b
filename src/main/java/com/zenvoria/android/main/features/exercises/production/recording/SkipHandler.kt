/*
 * On each TaskSkipped action, cancels speech recognition, then releases and re-prepares the audio
 * player; release must come before prepare so the fresh preparation is not released.
 */
package com.zenvoria.android.main.features.exercises.production.recording

import com.zenvoria.android.main.data.audio.AudioPlayer
import com.zenvoria.android.main.data.recog.SpeechRecognitionClient
import com.zenvoria.android.main.features.exercises.production.ProductionPresenter

class SkipHandler(
  private val speech: SpeechRecognitionClient,
  private val audio: AudioPlayer
) : (ProductionPresenter.Action.TaskSkipped) -> Unit {
  override fun invoke(skipped: ProductionPresenter.Action.TaskSkipped) {
    speech.cancel()
    audio.release()
    audio.prepare()
  }
}
