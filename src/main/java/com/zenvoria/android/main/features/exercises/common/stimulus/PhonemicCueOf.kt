/*
 * Reads the phonemic cue from a stimulus model, giving null when the model has no image stimulus
 * cues.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

internal object PhonemicCueOf : (StimulusPresenter.Model) -> String? {
  override fun invoke(model: StimulusPresenter.Model): String? {
    return model.imageStimulusCues?.phonemicCue
  }
}
