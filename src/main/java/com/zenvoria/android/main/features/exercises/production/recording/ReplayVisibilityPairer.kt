/*
 * Combines a replay visibility event with the skipped flag of a recording model into a pair.
 * ReplayVisibilityHandler destructures that pair to decide whether to show replay. The model
 * itself is not kept.
 */
package com.zenvoria.android.main.features.exercises.production.recording

import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter

internal object ReplayVisibilityPairer: (StimulusPresenter.Events.SetReplayVisibility, RecordingPresenter.Model) -> Pair<StimulusPresenter.Events.SetReplayVisibility, Boolean> {
    override operator fun invoke(
            visible: StimulusPresenter.Events.SetReplayVisibility,
            model: RecordingPresenter.Model
    ): Pair<StimulusPresenter.Events.SetReplayVisibility, Boolean> {
        return Pair(visible, model.skipped)
    }
}
