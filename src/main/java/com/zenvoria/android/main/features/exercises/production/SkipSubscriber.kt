/*
 * Wires skip handling: subscribes to the production bus, keeps only TaskSkipped actions and hands
 * each one to a new TaskSkippedHandler. The caller must keep the returned Subscription to stop
 * this handling.
 */
package com.zenvoria.android.main.features.exercises.production

import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusBus
import com.zenvoria.android.parade.ProductionParade
import rx.Subscription

internal object SkipSubscriber : (ProductionBus, ProductionParade, StimulusBus) -> Subscription {

    override fun invoke(
        productionBus: ProductionBus,
        parade: ProductionParade,
        stimBus: StimulusBus
    ): Subscription {
        return productionBus.toObservable()
            .ofType(ProductionPresenter.Action.TaskSkipped::class.java)
            .subscribe(TaskSkippedHandler(parade, stimBus, productionBus))
    }
}
