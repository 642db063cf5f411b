/*
 * Pushes each model it receives onto the presenter's model stream by calling its onNext.
 */
package com.zenvoria.android.main.features.exercises.production.recording

class ModelForwarder(
    private val presenter: RecordingPresenter
) : Function1<RecordingPresenter.Model, Unit> {
  override fun invoke(model: RecordingPresenter.Model) {
    presenter.model.onNext(model)
  }
}
