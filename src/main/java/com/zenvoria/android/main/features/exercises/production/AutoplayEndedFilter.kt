/*
 * Predicate that passes a stimulus/event pair when playback ended, either FINISHED or INTERRUPTED;
 * the stimulus model, which may be null, is not inspected.
 */
package com.zenvoria.android.main.features.exercises.production

import com.zenvoria.android.main.data.audio.AudioPlayer
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter

internal object AutoplayEndedFilter : (Pair<StimulusPresenter.Model?, AudioPlayer.Event>) -> Boolean {
  override fun invoke(pair: Pair<StimulusPresenter.Model?, AudioPlayer.Event>) =
    pair.second == AudioPlayer.Event.FINISHED || pair.second == AudioPlayer.Event.INTERRUPTED
}
