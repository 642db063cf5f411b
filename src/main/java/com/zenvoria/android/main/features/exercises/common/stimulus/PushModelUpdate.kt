/*
 * Forwards each model into the presenter's viewModel observer, so subscribers of that stream
 * receive the update.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

internal class PushModelUpdate constructor(
    private val presenter: StimulusPresenter
) : Function1<StimulusPresenter.Model, Unit> {
    override fun invoke(p1: StimulusPresenter.Model) {
        presenter.viewModel.onNext(p1)
    }
}
