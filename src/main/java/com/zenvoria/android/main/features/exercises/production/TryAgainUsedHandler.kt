/*
 * Forwards each try-again-used stimulus event to the parade's onTryAgainUsed, without reading the
 * event's contents.
 */
package com.zenvoria.android.main.features.exercises.production

import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter
import com.zenvoria.android.parade.ProductionParade

internal class TryAgainUsedHandler(
    private val parade: ProductionParade
) : (StimulusPresenter.Events.TryAgainUsed) -> Unit {

    override fun invoke(use: StimulusPresenter.Events.TryAgainUsed) {
        parade.onTryAgainUsed()
    }
}
