/*
 * Drives the view's cue controls from an event's enabled flag by invoking one of two view actions.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

/**
 * Toggles the [StimulusView.disableCues] and [StimulusView.enableCues] actions
 */
internal class SetCuesButtonStateAction(val view: StimulusView) : (StimulusPresenter.Events.SetCuesButtonEnabled) -> Unit {
    override fun invoke(action: StimulusPresenter.Events.SetCuesButtonEnabled) {
        if (action.enabled) {
            // The view hands back a callable, which is invoked here with null.
            view.enableCues().call(null)
        } else {
            view.disableCues().call(null)
        }
    }
}
