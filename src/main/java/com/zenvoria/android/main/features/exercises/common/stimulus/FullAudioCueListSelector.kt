/*
 * Returns the model's full audio cue list, or null when the image stimulus cues are absent.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

internal object FullAudioCueListSelector : (StimulusPresenter.Model) -> List<String>? {

    override fun invoke(model: StimulusPresenter.Model) = model
        .imageStimulusCues
        ?.fullAudioCue
}
