/*
 * Reports a stimulus audio repeat event to the response controller each time a full audio cue list
 * passes through. The list's contents are not read.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import com.zenvoria.android.main.features.response.ResponseController
import com.zenvoria.android.main.features.response.strategies.Simple
import com.zenvoria.android.main.features.response.values.Event

internal class FullAudioCueEventSender(
    private val responseController: ResponseController,
) : (List<String>) -> Unit {

    override fun invoke(audio: List<String>) {
        responseController.event(Simple(Event.Type.stimulusAudioRepeat))
    }
}
