/*
 * Plays a replay by queuing the recorded Uri on the audio player under the StartReplay event's
 * prefix, as a one-item list.
 */
package com.zenvoria.android.main.features.exercises.production.recording

import android.net.Uri

import com.zenvoria.android.main.data.audio.AudioPlayer

class ReplayPlayer(
    private val audio: AudioPlayer
) : Function1<Pair<RecordingPresenter.RecordingEvent.StartReplay, Uri>, Unit> {
  override fun invoke(pair: Pair<RecordingPresenter.RecordingEvent.StartReplay, Uri>) {
    audio.enqueue(pair.first.prefix, listOf(pair.second))
  }
}
