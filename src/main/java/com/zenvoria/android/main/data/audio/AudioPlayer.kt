/*
 * Audio player contract: queue sources as remote strings, int lists, descriptors or URIs,
 * optionally paired with local or fallback lists, and follow playback through the Event stream
 * from listen.
 */
package com.zenvoria.android.main.data.audio

import android.net.Uri
import rx.Observable

interface AudioPlayer {
    enum class Event {
        STARTED,
        ERROR,
        FINISHED,
        INTERRUPTED
    }

    fun prepare()

    fun free()

    fun reserve()

    fun enqueue(remote: String)

    fun enqueue(remote: List<String>)

    fun enqueueList(remote: List<Int>)

    fun enqueue(remote: List<String>, local: List<Uri>)

    fun enqueueWithFallback(remote: List<String>, fallback: List<String>)

    fun enqueue(descriptor: Int)

    fun enqueue(uri: Uri)

    fun listen(): Observable<Event>

    fun release()
}
