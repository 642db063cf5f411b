/*
 * Combiner for withLatestFrom that ignores the loaded image request and returns the latest model's
 * cues, which may be null.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import com.squareup.picasso.RequestCreator

object ImageStimulusCuesSelector : (RequestCreator, StimulusPresenter.Model) -> ImageStimulusCues? {

  override fun invoke(request: RequestCreator, model: StimulusPresenter.Model): ImageStimulusCues? {
    return model.imageStimulusCues
  }
}
