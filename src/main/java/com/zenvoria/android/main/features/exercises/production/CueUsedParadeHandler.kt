/*
 * Forwards each cue-used event to the production parade by calling onHelpCueUsed, ignoring the
 * event's contents.
 */
package com.zenvoria.android.main.features.exercises.production

import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter.Events
import com.zenvoria.android.parade.ProductionParade

internal class CueUsedParadeHandler(private val parade: ProductionParade) : (Events.CueUsed) -> Unit {
  override fun invoke(used: Events.CueUsed) {
    parade.onHelpCueUsed()
  }
}
