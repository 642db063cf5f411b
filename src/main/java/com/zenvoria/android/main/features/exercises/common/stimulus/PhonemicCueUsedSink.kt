/*
 * Reports that a phonemic cue was used by sending a Simple event of type phonemicCue to the
 * response controller.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import com.zenvoria.android.main.features.response.ResponseController
import com.zenvoria.android.main.features.response.strategies.Simple
import com.zenvoria.android.main.features.response.values.Event

internal class PhonemicCueUsedSink(
  private val responseController: ResponseController
) : (String) -> Unit {

  /**
   * The cue URL is only the trigger; the reported event does not carry it.
   */
  override fun invoke(cueUrl: String) {
    val event = Simple(Event.Type.phonemicCue)
    responseController.event(event)
  }
}
