/*
 * Combiner for withLatestFrom that ignores the click value and returns the latest model.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

object ClickedModel : (Void?, StimulusPresenter.Model) -> StimulusPresenter.Model {
  override fun invoke(p1: Void?, model: StimulusPresenter.Model) = model
}
