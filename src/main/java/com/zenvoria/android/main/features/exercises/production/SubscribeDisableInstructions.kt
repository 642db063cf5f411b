/*
 * Subscribes the screen to RecordingFinished events on the stimulus bus so the instructions
 * control is re-enabled when recording ends; the caller must unsubscribe the result to detach.
 */
package com.zenvoria.android.main.features.exercises.production

import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusBus
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter
import rx.Subscription

internal object SubscribeDisableInstructions : (ProductionScreen, StimulusBus) -> Subscription {
    override fun invoke(view: ProductionScreen, bus: StimulusBus): Subscription {
        return bus.toObservable()
                .ofType(StimulusPresenter.Events.RecordingFinished::class.java)
                .subscribe(EnableInstructionsOnRecordingFinished(view))
    }
}
