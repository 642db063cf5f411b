/*
 * Pairs a Uri with the StartReplay event fixed at construction, so the player later sees both the
 * prefix and the recording.
 */
package com.zenvoria.android.main.features.exercises.production.recording

import android.net.Uri

class ReplayToPair(
    private val start: RecordingPresenter.RecordingEvent.StartReplay
) : Function1<Uri, Pair<RecordingPresenter.RecordingEvent.StartReplay, Uri>> {
  override fun invoke(uri: Uri): Pair<RecordingPresenter.RecordingEvent.StartReplay, Uri> {
    return Pair(start, uri)
  }
}
