/*
 * Returns the cues' semantic cue text, or null when there is none.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

object SemanticCueSelector : (ImageStimulusCues) -> String? {

  override fun invoke(requestCreator: ImageStimulusCues) = requestCreator.semanticCue
}
