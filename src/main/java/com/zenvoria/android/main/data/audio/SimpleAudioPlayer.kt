/*
 * Declares a player that plays one or more URLs at a given speed and reports progress through a
 * LiveData of Event values; the single-URL play wraps its URL in a one-element list.
 */
package com.zenvoria.android.main.data.audio

import androidx.lifecycle.LiveData

interface SimpleAudioPlayer {

    sealed class Event {
        data class Preparing(val url: String) : Event()
        data class Started(val url: String) : Event()
        data class Finished(val url: String) : Event()
        object FinishedAll : Event() {
            override fun toString() = "FinishedAll"
        }

        data class Error(val url: String, val error: Throwable) : Event()
    }

    fun play(url: String, speed: Float): LiveData<Event> = play(listOf(url), speed)
    fun play(urls: List<String>, speed: Float): LiveData<Event>
    fun release()
}
