/*
 * Keeps only audio player events that end playback, so a stream filtered by it emits when a queue
 * finishes or is interrupted.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import com.zenvoria.android.main.data.audio.AudioPlayer

internal object AudioFinishedFilter : (AudioPlayer.Event) -> Boolean {

    override fun invoke(event: AudioPlayer.Event) = event == AudioPlayer.Event.FINISHED ||
                                                    event == AudioPlayer.Event.INTERRUPTED
}
