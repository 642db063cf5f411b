/*
 * Packs the uri and the task list together with the presenter's taskData, read from the view at
 * call time, into one Triple. The Void trigger is discarded.
 */
package com.zenvoria.android.main.features.exercises.production.recording

import android.net.Uri

class ReplayTripleMapper(private val view: RecordingView): Function3<Void?, Uri?, List<String>?, Triple<Uri?, List<String>?, RecordingPresenter.TaskData?>> {
    override fun invoke(param: Void?, uri: Uri?, tasks: List<String>?): Triple<Uri?, List<String>?, RecordingPresenter.TaskData?>
            = Triple(uri, tasks, view.recordingPresenter.taskData)

}
