/*
 * Predicate that passes FINISHED or INTERRUPTED player events, so playback that ends by
 * interruption also counts; null returns false.
 */
package com.zenvoria.android.main.features.exercises.production.recording

import com.zenvoria.android.main.data.audio.AudioPlayer

object PlaybackEndFilter : Function1<AudioPlayer.Event?, Boolean> {
    override fun invoke(event: AudioPlayer.Event?) = event == AudioPlayer.Event.FINISHED || event == AudioPlayer.Event.INTERRUPTED
}
