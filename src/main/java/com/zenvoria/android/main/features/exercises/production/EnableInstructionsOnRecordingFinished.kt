/*
 * Handles each RecordingFinished stimulus event by re-enabling the screen's instructions control,
 * ignoring the event's contents; SubscribeDisableInstructions attaches it to the bus.
 */
package com.zenvoria.android.main.features.exercises.production

import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter

internal class EnableInstructionsOnRecordingFinished(
        private val view: ProductionScreen
) : (StimulusPresenter.Events.RecordingFinished) -> Unit {
    override fun invoke(finished: StimulusPresenter.Events.RecordingFinished) {
        view.enableInstructions()
    }
}
