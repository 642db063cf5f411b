/*
 * Predicate for the replay flow that lets only the player's FINISHED event through.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import com.zenvoria.android.main.data.audio.AudioPlayer

object OtherReplaysIsFinished : (AudioPlayer.Event) -> Boolean {

    override fun invoke(event: AudioPlayer.Event) =
        event == AudioPlayer.Event.FINISHED
}
