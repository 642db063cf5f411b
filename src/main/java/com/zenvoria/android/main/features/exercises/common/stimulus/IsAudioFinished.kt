/*
 * Matches only the FINISHED audio event; AwaitAudioFinished uses it to pick the first such event.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import com.zenvoria.android.main.data.audio.AudioPlayer

internal object IsAudioFinished : Function1<AudioPlayer.Event, Boolean> {
    override fun invoke(p1: AudioPlayer.Event): Boolean = p1 == AudioPlayer.Event.FINISHED
}
