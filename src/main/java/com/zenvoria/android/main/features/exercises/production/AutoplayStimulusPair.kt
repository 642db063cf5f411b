/*
 * Pairs an audio event with the current screen state's stimulus model, which may be null, for the
 * autoplay filters and handlers.
 */
package com.zenvoria.android.main.features.exercises.production

import com.zenvoria.android.main.data.audio.AudioPlayer
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter

internal object AutoplayStimulusPair : (AudioPlayer.Event, ProductionScreenState) -> Pair<StimulusPresenter.Model?, AudioPlayer.Event> {
  override fun invoke(event: AudioPlayer.Event, state: ProductionScreenState) = Pair(state.stimulus(), event)
}
