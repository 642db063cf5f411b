/*
 * Returns the model's image, or null when it has none, so that filterNotNull can drop it.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

object ModelImageGetter : (StimulusPresenter.Model) -> StimulusPresenter.Model.Image? {

  override fun invoke(model: StimulusPresenter.Model): StimulusPresenter.Model.Image? {
    return model.image
  }
}
