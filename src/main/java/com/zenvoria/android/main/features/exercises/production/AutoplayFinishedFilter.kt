/*
 * Predicate that passes a stimulus/event pair only when the audio event is FINISHED, so
 * interrupted playback is dropped.
 */
package com.zenvoria.android.main.features.exercises.production

import com.zenvoria.android.main.data.audio.AudioPlayer
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter

internal object AutoplayFinishedFilter : (Pair<StimulusPresenter.Model?, AudioPlayer.Event>) -> Boolean {
  override fun invoke(pair: Pair<StimulusPresenter.Model?, AudioPlayer.Event>) =
    pair.second == AudioPlayer.Event.FINISHED
}
