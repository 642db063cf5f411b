/*
 * Reports a cue menu event to the response controller each time it is called.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import com.zenvoria.android.main.features.response.ResponseController
import com.zenvoria.android.main.features.response.strategies.Simple
import com.zenvoria.android.main.features.response.values.Event

internal class CueMenuEventSender(
    private val responseController: ResponseController,
) : (Void?) -> Unit {

    /**
     * The Void? value comes from a click stream, carries nothing and is ignored.
     */
    override fun invoke(void: Void?) {
        responseController.event(Simple(Event.Type.cueMenu))
    }
}
