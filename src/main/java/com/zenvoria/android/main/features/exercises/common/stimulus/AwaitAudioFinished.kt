/*
 * Ignores its replay pair and returns a stream that emits the audio player's first finished event,
 * then completes.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import com.zenvoria.android.main.data.audio.AudioPlayer
import rx.Observable

internal class AwaitAudioFinished constructor(
    private val audio: AudioPlayer
) : Function1<Pair<List<String>, String?>, Observable<AudioPlayer.Event>> {
    override fun invoke(p1: Pair<List<String>, String?>): Observable<AudioPlayer.Event> =
        audio.listen().first { IsAudioFinished(it) }
}
