/*
 * On each NetworkDisappeared production action, calls showNoInternetDialog with the parade;
 * SubscribeNoNetwork attaches it to the production bus.
 */
package com.zenvoria.android.main.features.exercises.production

import com.zenvoria.android.main.app.showNoInternetDialog
import com.zenvoria.android.parade.ProductionParade

internal class ShowNoNetworkDialog(
        private val parade: ProductionParade
) : (ProductionPresenter.Action.NetworkDisappeared) -> Unit {
    override fun invoke(disappeared: ProductionPresenter.Action.NetworkDisappeared) {
        showNoInternetDialog(parade)
    }
}
