/*
 * For each zoomed model, records a simple stimulusImageZoom event on the response controller; the
 * model itself is not inspected.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import com.zenvoria.android.main.features.response.ResponseController
import com.zenvoria.android.main.features.response.strategies.Simple
import com.zenvoria.android.main.features.response.values.Event

class ZoomEventLogger(private val response: ResponseController) : (StimulusPresenter.Model) -> Unit {
  override fun invoke(model: StimulusPresenter.Model) {
    response.event(Simple(Event.Type.stimulusImageZoom))
  }
}
