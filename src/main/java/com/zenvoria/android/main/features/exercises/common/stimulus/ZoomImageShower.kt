/*
 * Asks the parade to show the model's image zoomed; with no image, the path is null and the
 * rotation is 0.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import com.zenvoria.android.parade.Parade

class ZoomImageShower(private val parade: Parade<*>) : (StimulusPresenter.Model) -> Unit {
  override fun invoke(model: StimulusPresenter.Model) {
    parade.showZoomImage(null, model.image?.path, model.image?.rotation ?: 0, false)
  }
}
