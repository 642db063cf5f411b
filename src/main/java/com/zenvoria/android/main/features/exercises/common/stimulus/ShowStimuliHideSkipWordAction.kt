/*
 * Reacts to a finished recording by posting a hide skip word button event on the bus.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

internal class ShowStimuliHideSkipWordAction(val bus: StimulusBus) : (StimulusPresenter.Events.RecordingFinished) -> Unit {
    override fun invoke(p1: StimulusPresenter.Events.RecordingFinished) {
        bus.send(StimulusPresenter.Events.HideSkipWordButton())
    }
}
