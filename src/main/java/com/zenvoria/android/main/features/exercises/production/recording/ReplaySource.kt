/*
 * Maps a StartReplay event to the recorded Uri from the speech client, paired with that event.
 */
package com.zenvoria.android.main.features.exercises.production.recording

import android.net.Uri

import com.zenvoria.android.main.data.recog.SpeechRecognitionClient

import rx.Observable
import rx.lang.kotlin.filterNotNull

class ReplaySource(
    private val speech: SpeechRecognitionClient
) : Function1<RecordingPresenter.RecordingEvent.StartReplay, Observable<out Pair<RecordingPresenter.RecordingEvent.StartReplay, Uri>>> {
  override fun invoke(replay: RecordingPresenter.RecordingEvent.StartReplay): Observable<out Pair<RecordingPresenter.RecordingEvent.StartReplay, Uri>> {
    // Only the first replay value is taken; if it is null, filterNotNull drops it and nothing is
    // played.
    return speech.replay.first()
        .filterNotNull()
        .map(ReplayToPair(replay))
  }
}
