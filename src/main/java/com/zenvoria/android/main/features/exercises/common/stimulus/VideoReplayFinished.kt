/*
 * Callback that posts a StimulusManualPlaybackFinished event to the stimulus bus each time it is
 * invoked.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

internal class VideoReplayFinished(
  private val dispatcher: StimulusBus
) : () -> Unit {

  override fun invoke() {
    dispatcher.send(
      StimulusPresenter.Events.StimulusManualPlaybackFinished()
    )
  }
}
