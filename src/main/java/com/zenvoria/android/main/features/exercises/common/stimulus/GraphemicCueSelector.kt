/*
 * Combiner for withLatestFrom that ignores the click and returns the model's graphemic cue, or
 * null when the image stimulus cues are absent.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

internal object GraphemicCueSelector : (Void?, StimulusPresenter.Model) -> String? {

    override fun invoke(void: Void?, model: StimulusPresenter.Model) = model
        .imageStimulusCues
        ?.graphemicCue
}
