/*
 * Predicate that reports whether an audio event ends playback: FINISHED and INTERRUPTED give true,
 * every other event gives false.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import com.zenvoria.android.main.data.audio.AudioPlayer

internal object IsPlaybackOver : (AudioPlayer.Event) -> Boolean {

  override fun invoke(event: AudioPlayer.Event) = when (event) {
    AudioPlayer.Event.FINISHED -> true
    AudioPlayer.Event.INTERRUPTED -> true
    else -> false
  }
}
