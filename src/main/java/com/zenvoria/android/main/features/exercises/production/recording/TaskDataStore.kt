/*
 * Saves each emitted TaskData into the presenter's taskData property, replacing the previous
 * value.
 */
package com.zenvoria.android.main.features.exercises.production.recording

class TaskDataStore(
    private val presenter: RecordingPresenter
) : Function1<RecordingPresenter.TaskData, Unit> {
  override fun invoke(data: RecordingPresenter.TaskData) {
    presenter.taskData = data
  }
}
