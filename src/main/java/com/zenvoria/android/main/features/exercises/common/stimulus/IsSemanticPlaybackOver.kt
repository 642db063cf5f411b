/*
 * End-of-playback predicate for the semantic cue player: FINISHED and INTERRUPTED give true, and
 * every other audio event gives false.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import com.zenvoria.android.main.data.audio.AudioPlayer

object IsSemanticPlaybackOver : (AudioPlayer.Event) -> Boolean {

  override fun invoke(event: AudioPlayer.Event) = when (event) {
    AudioPlayer.Event.FINISHED -> true
    AudioPlayer.Event.INTERRUPTED -> true
    else -> false
  }
}
