/*
 * Reacts to a stimulus event by logging, then sending two enable messages: a recording model with
 * start enabled on the production bus, and a cues-button enable on the stimulus bus.
 */
package com.zenvoria.android.main.features.exercises.production

import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusBus
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter
import com.zenvoria.android.main.features.exercises.production.recording.RecordingPresenter

/**
 * Switch the main recording start UI to enabled state.
 */
internal class EnableStartHandler(
        private val productionBus: ProductionBus,
        private val stimulusBus: StimulusBus
) : (StimulusPresenter.Events) -> Unit {
    /**
     * The event is never inspected, so whichever stream this handler is subscribed to decides when
     * start becomes enabled.
     */
    override fun invoke(event: StimulusPresenter.Events) {
        ProductionPresenter.logger().i("enableStart")
        productionBus.send(RecordingPresenter.Model(startEnabled = true))
        stimulusBus.send(StimulusPresenter.Events.SetCuesButtonEnabled(enabled = true))
    }
}
