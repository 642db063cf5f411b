/*
 * Handles each RecordingStarted stimulus event by disabling the screen's instructions control,
 * ignoring the event's contents; SubscribeEnableInstructions attaches it to the bus.
 */
package com.zenvoria.android.main.features.exercises.production

import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter

internal class DisableInstructionsOnRecordingStarted(
        private val view: ProductionScreen
) : (StimulusPresenter.Events.RecordingStarted) -> Unit {
    override fun invoke(started: StimulusPresenter.Events.RecordingStarted) {
        view.disableInstructions()
    }
}
