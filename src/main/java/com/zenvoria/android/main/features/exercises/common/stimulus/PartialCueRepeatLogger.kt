/*
 * Records a stimulus audio repeat with the response controller through the Simple strategy, once
 * for each partial cue played. The cue values themselves are ignored.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import com.zenvoria.android.main.features.response.ResponseController
import com.zenvoria.android.main.features.response.strategies.Simple
import com.zenvoria.android.main.features.response.values.Event

internal class PartialCueRepeatLogger(private val responseController: ResponseController) : (List<String>) -> Unit {

    override fun invoke(it: List<String>) {
        responseController.event(Simple(Event.Type.stimulusAudioRepeat))
    }
}
