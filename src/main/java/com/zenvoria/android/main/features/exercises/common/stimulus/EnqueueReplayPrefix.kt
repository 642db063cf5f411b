/*
 * Queues the pair's first element, the prefix list that ReplayVideoPair puts first, on the audio
 * player; the video is ignored.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import com.zenvoria.android.main.data.audio.AudioPlayer

internal class EnqueueReplayPrefix constructor(
    private val audio: AudioPlayer
) : Function1<Pair<List<String>, String?>, Unit> {
    override fun invoke(p1: Pair<List<String>, String?>) = audio.enqueue(p1.first)
}
