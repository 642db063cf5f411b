/*
 * Plain interface with one accessor that returns a RecordingPresenter.
 */
package com.zenvoria.android.main.features.exercises.production.recording

interface RecordingViewComponent {
  fun recordingPresenter(): RecordingPresenter
}
