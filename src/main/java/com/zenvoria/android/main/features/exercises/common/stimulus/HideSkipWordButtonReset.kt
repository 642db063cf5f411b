/*
 * Clears the shared StimulusPresenter.readyToShowSkipWord flag, without reading the event's
 * contents.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

object HideSkipWordButtonReset : (StimulusPresenter.Events.HideSkipWordButton) -> Unit {
  override fun invoke(button: StimulusPresenter.Events.HideSkipWordButton) {
    StimulusPresenter.readyToShowSkipWord = false
  }
}
