/*
 * Reacts to a skipped task: it shows the skipped toast, tells the stimulus side to skip and that
 * recording has finished, then publishes a recording model marked not started and skipped on the
 * production bus. The action's own contents are not read.
 */
package com.zenvoria.android.main.features.exercises.production

import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusBus
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter
import com.zenvoria.android.main.features.exercises.production.recording.RecordingPresenter
import com.zenvoria.android.parade.ProductionParade
import com.zenvoria.android.popup.AlertPopup

internal class TaskSkippedHandler(
    private val parade: ProductionParade,
    private val stimBus: StimulusBus,
    private val productionBus: ProductionBus,
) : (ProductionPresenter.Action.TaskSkipped) -> Unit {

    override fun invoke(action: ProductionPresenter.Action.TaskSkipped) {
        AlertPopup.showSkippedToast(parade)
        stimBus.send(StimulusPresenter.Events.Skip())

        stimBus.send(StimulusPresenter.Events.RecordingFinished())
        productionBus.send(
            RecordingPresenter.Model(
                started = false,
                skipped = true
            )
        )
    }
}
