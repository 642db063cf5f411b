/*
 * Predicate that passes only FINISHED player events, so INTERRUPTED and null both return false.
 */
package com.zenvoria.android.main.features.exercises.production.recording

import com.zenvoria.android.main.data.audio.AudioPlayer

object FinishedFilter : Function1<AudioPlayer.Event?, Boolean> {
    override fun invoke(event: AudioPlayer.Event?) = event == AudioPlayer.Event.FINISHED
}
