/*
 * Combiner for withLatestFrom that drops the click value and returns only the latest model.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

internal object FullAudioCueModelSelector : (Void?, StimulusPresenter.Model) -> StimulusPresenter.Model {

    override fun invoke(void: Void?, model: StimulusPresenter.Model) = model
}
