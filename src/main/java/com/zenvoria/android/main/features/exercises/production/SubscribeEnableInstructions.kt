/*
 * Subscribes the screen to RecordingStarted events on the stimulus bus so the instructions control
 * is disabled while recording; the caller must unsubscribe the result to detach.
 */
package com.zenvoria.android.main.features.exercises.production

import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusBus
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter
import rx.Subscription

internal object SubscribeEnableInstructions : (ProductionScreen, StimulusBus) -> Subscription {
    override fun invoke(view: ProductionScreen, bus: StimulusBus): Subscription {
        return bus.toObservable()
                .ofType(StimulusPresenter.Events.RecordingStarted::class.java)
                .subscribe(DisableInstructionsOnRecordingStarted(view))
    }
}
