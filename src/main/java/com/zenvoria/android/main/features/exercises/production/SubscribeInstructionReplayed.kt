/*
 * Links the stimulus bus to the parade: each InstructionReplayed event, such as the one
 * PlayInstructions sends, calls the parade's onInstructionReplayed until the caller unsubscribes
 * the returned Subscription.
 */
package com.zenvoria.android.main.features.exercises.production

import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusBus
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter
import com.zenvoria.android.parade.ProductionParade
import rx.Subscription

internal object SubscribeInstructionReplayed : (StimulusBus, ProductionParade) -> Subscription {
    override fun invoke(stimulusBus: StimulusBus, parade: ProductionParade): Subscription {
        return stimulusBus.toObservable()
                .ofType(StimulusPresenter.Events.InstructionReplayed::class.java)
                .subscribe(ReplayedParadeNotifier(parade))
    }
}
