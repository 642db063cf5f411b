/*
 * Acts as a filter that matches only the player's FINISHED event, compared by reference.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import com.zenvoria.android.main.data.audio.AudioPlayer

/**
 * Returns true for the finished event
 */
internal object StimulusAudioReplayIsFinished : (AudioPlayer.Event) -> Boolean {
    override fun invoke(e: AudioPlayer.Event): Boolean {
        // Every other player event returns false.
        return e === AudioPlayer.Event.FINISHED
    }
}
