/*
 * Sends a Start event to the stimulus bus for any pair it receives; in AutoplayStream it runs only
 * after the FINISHED filter, so interrupted playback never starts the stimulus.
 */
package com.zenvoria.android.main.features.exercises.production

import com.zenvoria.android.main.data.audio.AudioPlayer
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusBus
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter.Events

internal class AutoplayStartSender(private val dispatcher: StimulusBus):
  (Pair<StimulusPresenter.Model?, AudioPlayer.Event>) -> Unit {
  override fun invoke(pair: Pair<StimulusPresenter.Model?, AudioPlayer.Event>) {
    dispatcher.send(Events.Start())
  }

}
