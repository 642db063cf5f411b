/*
 * Predicate passing only FINISHED player events, used to detect that playback ended.
 */
package com.zenvoria.android.main.features.exercises.production

import com.zenvoria.android.main.data.audio.AudioPlayer

internal object IsFinished : (AudioPlayer.Event) -> Boolean {
    override fun invoke(event: AudioPlayer.Event): Boolean = event == AudioPlayer.Event.FINISHED
}
