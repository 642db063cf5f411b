/*
 * Logs a fixed info message for each model update; the model's contents are not written out.
 */
package com.zenvoria.android.main.features.exercises.production.recording

import com.zenvoria.android.main.app.logger

class ModelLogger(
    private val presenter: RecordingPresenter
) : Function1<RecordingPresenter.Model, Unit> {
  override fun invoke(model: RecordingPresenter.Model) {
    presenter.logger().i("modelUpdates")
  }
}
