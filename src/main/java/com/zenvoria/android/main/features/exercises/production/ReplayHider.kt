/*
 * Hides the stimulus replay control by sending a visibility-false event on the stimulus bus. The
 * nullable result triple it receives is never read, so it acts the same for any input.
 */
package com.zenvoria.android.main.features.exercises.production

import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusBus
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter

internal class ReplayHider(private val stimulusBus: StimulusBus) :
    (Triple<Boolean, List<String>, ProductionScreenState>?) -> Unit {

    override fun invoke(params: Triple<Boolean, List<String>, ProductionScreenState>?) {
        stimulusBus.send(StimulusPresenter.Events.SetReplayVisibility(false))
    }

}
