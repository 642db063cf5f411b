/*
 * Listens on the production bus for NetworkDisappeared actions and shows the no-internet dialog
 * for each, until the returned Subscription is unsubscribed.
 */
package com.zenvoria.android.main.features.exercises.production

import com.zenvoria.android.parade.ProductionParade
import rx.Subscription

internal object SubscribeNoNetwork : (ProductionBus, ProductionParade) -> Subscription {
    override fun invoke(productionBus: ProductionBus, parade: ProductionParade): Subscription {
        return productionBus.toObservable()
                .ofType(ProductionPresenter.Action.NetworkDisappeared::class.java)
                .subscribe(ShowNoNetworkDialog(parade))
    }
}
