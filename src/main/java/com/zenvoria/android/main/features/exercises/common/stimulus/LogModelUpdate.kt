/*
 * Writes each emitted model to the presenter's debug log, using the model's toString after the
 * "model update:" prefix.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import com.zenvoria.android.main.app.logger

internal class LogModelUpdate constructor(
    private val presenter: StimulusPresenter
) : Function1<StimulusPresenter.Model, Unit> {
    override fun invoke(p1: StimulusPresenter.Model) {
        presenter.logger().d("model update:" + p1)
    }
}
