/*
 * Handles a graphemic cue by reporting a graphemic cue event to the response controller and then
 * sending CueUsed on the stimulus bus. The cue string is not read.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import com.zenvoria.android.main.features.response.ResponseController
import com.zenvoria.android.main.features.response.strategies.Simple
import com.zenvoria.android.main.features.response.values.Event

internal class GraphemicCueHandler(
    private val responseController: ResponseController,
    private val dispatcher: StimulusBus,
) : (String) -> Unit {

    override fun invoke(cue: String) {
        responseController.event(Simple(Event.Type.graphemicCue))
        dispatcher.send(StimulusPresenter.Events.CueUsed())
    }
}
