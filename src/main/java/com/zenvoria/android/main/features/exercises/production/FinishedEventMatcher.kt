/*
 * Predicate that accepts only the audio player's FINISHED event, for filtering player event
 * streams.
 */
package com.zenvoria.android.main.features.exercises.production

import com.zenvoria.android.main.data.audio.AudioPlayer

internal object FinishedEventMatcher : (AudioPlayer.Event) -> Boolean {

    override fun invoke(event: AudioPlayer.Event): Boolean {
        return event == AudioPlayer.Event.FINISHED
    }

}
