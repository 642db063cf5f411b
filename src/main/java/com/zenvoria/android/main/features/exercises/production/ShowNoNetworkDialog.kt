package com.zenvoria.android.main.features.exercises.production

import android.content.Context
import com.zenvoria.android.main.app.showNoInternetDialog
import com.zenvoria.android.parade.ProductionParade

internal class ShowNoNetworkDialog(
        private val parade: ProductionParade
) : (ProductionPresenter.Action.NetworkDisappeared) -> Unit {
    override fun invoke(disappeared: ProductionPresenter.Action.NetworkDisappeared) {
        // The cast assumes the parade is also a Context; otherwise it throws ClassCastException.
        showNoInternetDialog(parade as Context)
    }
}
