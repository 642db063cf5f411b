/*
 * Ignores its Void argument and sends a HideSkipWordButton event on the stimulus bus each time it
 * is invoked.
 */
package com.zenvoria.android.main.features.exercises.production.recording

import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusBus
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter

class HideSkipWordAction(private val stimulusBus: StimulusBus): Function1<Void?, Unit> {
    override fun invoke(param: Void?) {
        stimulusBus.send(StimulusPresenter.Events.HideSkipWordButton())
    }
}
