/*
 * Combiner that discards a Void click signal and passes the model through.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

internal object PhonemicCueVoidPairing : (Void?, StimulusPresenter.Model) -> StimulusPresenter.Model {

    override fun invoke(event: Void?, model: StimulusPresenter.Model) = model
}
