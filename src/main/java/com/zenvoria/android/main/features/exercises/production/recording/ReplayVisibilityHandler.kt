/*
 * Shows and enables the replay button when a visibility event requires it and the exercise was not
 * skipped. Before the view changes, it reports a showReplay response to the response controller.
 */
package com.zenvoria.android.main.features.exercises.production.recording

import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter
import com.zenvoria.android.main.features.exercises.production.ProductionPresenter
import com.zenvoria.android.main.features.response.ResponseController
import com.zenvoria.android.main.features.response.strategies.Simple
import com.zenvoria.android.main.features.response.values.Event

internal class ReplayVisibilityHandler(
        val actor: ResponseController,
        val view: RecordingView
): (Pair<StimulusPresenter.Events.SetReplayVisibility, Boolean>) -> Unit {

    override fun invoke(pair: Pair<StimulusPresenter.Events.SetReplayVisibility, Boolean>) {
        // The pair comes from ReplayVisibilityPairer, with the visibility event first and the
        // model's skipped flag second.
        val (visible, skipped) = pair
        // An event that does not require visibility, or any skipped model, changes nothing. This
        // handler never hides the button.
        if (visible.mustBeVisible && !skipped) {
            ProductionPresenter.logger().i("mustBeVisible")
            actor.event(Simple(responseType = Event.Type.showReplay))
            view.showReplay()
            view.enableReplay()
        }
    }

}
