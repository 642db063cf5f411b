/*
 * Writes each new TaskData value to the presenter's info log, using its string form.
 */
package com.zenvoria.android.main.features.exercises.production.recording

import com.zenvoria.android.main.app.logger

class TaskDataLogger(
    private val presenter: RecordingPresenter
) : Function1<RecordingPresenter.TaskData, Unit> {
  override fun invoke(data: RecordingPresenter.TaskData) {
    presenter.logger().i("Tasks data changed: $data")
  }
}
