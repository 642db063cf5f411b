/*
 * Handles a replay request by sending an audio stimulus repeat response to the response
 * controller, ignoring its argument.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import com.zenvoria.android.main.features.response.ResponseController
import com.zenvoria.android.main.features.response.strategies.AudioStimulusRepeat

internal class StimulusAudioReplayAction(private val actor: ResponseController) : (Void?) -> Unit {
    override fun invoke(p1: Void?) {
        actor.event(AudioStimulusRepeat(0))
    }
}
