/*
 * Applies a replay-state event to the view, enabling the replay button when mustBeEnabled is true
 * and disabling it otherwise. ReplayTripleHandler sends both states.
 */
package com.zenvoria.android.main.features.exercises.production.recording

import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter

internal class SetReplayButtonStateHandler(val view: RecordingView): (StimulusPresenter.Events.SetReplayState) -> Unit {
    override operator fun invoke(it: StimulusPresenter.Events.SetReplayState) {
        if (it.mustBeEnabled) {
            view.enableReplay()
        } else {
            view.disableReplay()
        }
    }
}
