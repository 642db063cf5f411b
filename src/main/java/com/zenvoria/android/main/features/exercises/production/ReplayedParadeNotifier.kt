/*
 * Forwards each InstructionReplayed stimulus event to the parade's onInstructionReplayed; the
 * event's contents are unused, and SubscribeInstructionReplayed wires it up.
 */
package com.zenvoria.android.main.features.exercises.production

import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter
import com.zenvoria.android.parade.ProductionParade

internal class ReplayedParadeNotifier(private val parade: ProductionParade) : (StimulusPresenter.Events.InstructionReplayed) -> Unit {
    override fun invoke(replayed: StimulusPresenter.Events.InstructionReplayed) {
        parade.onInstructionReplayed()
    }
}
