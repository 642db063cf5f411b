/*
 * Applies a MakeSquare event to the view, passing its right-handed mode flag and invoking the
 * action with null.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

class MakeSquareHandler(private val view: StimulusView) : (StimulusPresenter.Events.MakeSquare) -> Unit {

  override fun invoke(square: StimulusPresenter.Events.MakeSquare) {
    view.makeSquare(square.isRightHandedMode).call(null)
  }
}
