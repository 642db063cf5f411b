/*
 * Combiner for withLatestFrom that ignores the click value and returns the latest model's semantic
 * cue, or null when there is none.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

object SemanticCueOfLatest : (Void?, StimulusPresenter.Model) -> String? {
  override fun invoke(v: Void?, model: StimulusPresenter.Model) =
      model.imageStimulusCues?.semanticCue
}
