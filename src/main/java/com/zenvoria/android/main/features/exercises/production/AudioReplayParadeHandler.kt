/*
 * Forwards each audio-replay event from the stimulus bus to the production parade by calling
 * onAudioStimulusReplayed, ignoring the event's contents.
 */
package com.zenvoria.android.main.features.exercises.production

import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter.Events
import com.zenvoria.android.parade.ProductionParade

internal class AudioReplayParadeHandler(private val parade: ProductionParade) : (Events.StimulusAudioReplay) -> Unit {
  override fun invoke(replay: Events.StimulusAudioReplay) {
    parade.onAudioStimulusReplayed()
  }
}
