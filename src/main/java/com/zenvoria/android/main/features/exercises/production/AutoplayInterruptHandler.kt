/*
 * Ends the stimulus when autoplay was interrupted and the current stimulus model shows text,
 * styled text or an image.
 */
package com.zenvoria.android.main.features.exercises.production

import com.zenvoria.android.main.data.audio.AudioPlayer
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusBus
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter.Events

internal class AutoplayInterruptHandler(private val dispatcher: StimulusBus) :
  (Pair<StimulusPresenter.Model?, AudioPlayer.Event>) -> Unit {
  override fun invoke(pair: Pair<StimulusPresenter.Model?, AudioPlayer.Event>) {
    // A null model makes hasText and hasImage false, so nothing is sent; a FINISHED event never
    // sends Finished here.
    val hasText = pair.first?.text != null || pair.first?.styledText != null
    val hasImage = pair.first?.image != null
    if (pair.second == AudioPlayer.Event.INTERRUPTED && (hasText || hasImage)) {
      dispatcher.send(Events.Finished())
    }
  }

}
