/*
 * On a MakeSquare event, shows the tap-image message; the event's fields are not read.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

class TapImageMessageShower(private val view: StimulusView) : (StimulusPresenter.Events.MakeSquare) -> Unit {

  override fun invoke(square: StimulusPresenter.Events.MakeSquare) {
    view.showTapImageMessage().call()
  }
}
