/*
 * Applies a presenter padding event to the stimulus view; only the event's right-handed flag is
 * passed on.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

internal class AdjustTextListContainerPadding(
    private val view: StimulusView, 
) : (StimulusPresenter.Events.AdjustTextListContainerPadding) -> Unit {

    override fun invoke(padding: StimulusPresenter.Events.AdjustTextListContainerPadding) {
        // The view returns a callback for that flag, which is invoked at once with null.
        view.textListContainerPadding(padding.isRightHandedMode)
            .call(null)
    }
}
