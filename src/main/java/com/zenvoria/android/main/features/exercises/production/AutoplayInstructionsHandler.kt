/*
 * Reacts to instructions by choosing how the screen starts. Autoplay queues all audio, and video
 * starts the stimulus at once. Suffix autoplay queues the audio after the first clip and enables
 * recording and cues. Any other case enables recording and cues immediately.
 */
package com.zenvoria.android.main.features.exercises.production

import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.data.audio.AudioPlayer
import com.zenvoria.android.main.features.exercises.common.instructions.ExerciseInstructions
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusBus
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter.Events
import com.zenvoria.android.main.features.exercises.production.recording.RecordingPresenter
import com.zenvoria.android.share.taskdata.naming.NamingPictureTaskData

internal class AutoplayInstructionsHandler(
  private val audio: AudioPlayer,
  private val dispatcher: StimulusBus,
  private val productionBus: ProductionBus,
  private val data: NamingPictureTaskData) : (ExerciseInstructions) -> Unit {

  override fun invoke(instructions: ExerciseInstructions) {
    // Branches are tried in order, so autoplay wins over isVideo and autoPlaySuffix; a null flag
    // counts as not set.
    when {
      instructions.autoplay == true -> {
        // Release then prepare resets the player before queueing; null audio queues an empty list.
        audio.release()
        audio.prepare()
        audio.enqueue(instructions.audio ?: emptyList())
      }
      instructions.isVideo -> {
        dispatcher.send(Events.Start())
      }
      instructions.autoPlaySuffix == true -> {
        // drop(1) skips the first clip, e.g. [a, b, c] becomes [b, c]; a single clip leaves
        // nothing queued.
        val suffixAudio = instructions.audio?.drop(1) ?: emptyList<String>()
        audio.release()
        audio.prepare()
        audio.enqueue(suffixAudio)
        productionBus.send(RecordingPresenter.Model(startEnabled = true))
        dispatcher.send(Events.SetCuesButtonEnabled(true))
      }
      else -> {
        ProductionPresenter.logger().i("enableStart")
        productionBus.send(RecordingPresenter.Model(startEnabled = true))
        dispatcher.send(Events.SetCuesButtonEnabled(true))
      }
    }
    // Runs after whichever branch was taken.
    ProductionPresenter.generateRecordingData(data, productionBus)
  }

}
