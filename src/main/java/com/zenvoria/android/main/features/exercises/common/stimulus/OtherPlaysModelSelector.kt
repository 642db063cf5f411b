/*
 * Combines a Start event with the current model by ignoring the event and returning the model
 * unchanged.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

object OtherPlaysModelSelector : (StimulusPresenter.Events.Start, StimulusPresenter.Model) -> StimulusPresenter.Model {
    override fun invoke(
        other: StimulusPresenter.Events.Start,
        model: StimulusPresenter.Model
    ) = model
}
