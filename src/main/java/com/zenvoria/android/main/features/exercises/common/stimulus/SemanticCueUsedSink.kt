/*
 * Reports semantic cue use to the response controller as a Simple event of type semanticCue.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import com.zenvoria.android.main.features.response.ResponseController
import com.zenvoria.android.main.features.response.strategies.Simple
import com.zenvoria.android.main.features.response.values.Event

class SemanticCueUsedSink(
    private val responseController: ResponseController
) : (String) -> Unit {
  /**
   * The cue URL is accepted so this fits the (String) -> Unit chain, but it is not used.
   */
  override fun invoke(cueUrl: String) {
    val event = Simple(Event.Type.semanticCue)
    responseController.event(event)
  }
}
