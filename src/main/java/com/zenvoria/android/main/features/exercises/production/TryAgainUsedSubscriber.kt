/*
 * Subscribes to the stimulus bus, keeps only TryAgainUsed events and routes each to a new
 * TryAgainUsedHandler bound to the given parade; the caller keeps the returned Subscription to
 * stop it.
 */
package com.zenvoria.android.main.features.exercises.production

import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusBus
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter
import com.zenvoria.android.parade.ProductionParade
import rx.Subscription

internal object TryAgainUsedSubscriber : (StimulusBus, ProductionParade) -> Subscription {

    override fun invoke(stimulusBus: StimulusBus, parade: ProductionParade): Subscription {
        return stimulusBus.toObservable()
            .ofType(StimulusPresenter.Events.TryAgainUsed::class.java)
            .subscribe(TryAgainUsedHandler(parade))
    }
}
