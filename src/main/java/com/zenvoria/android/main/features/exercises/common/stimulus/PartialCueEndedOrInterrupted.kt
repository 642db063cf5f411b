/*
 * Predicate that lets FINISHED or INTERRUPTED player events through, the points at which partial
 * cues are enabled again.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import com.zenvoria.android.main.data.audio.AudioPlayer

internal object PartialCueEndedOrInterrupted : (AudioPlayer.Event) -> Boolean {

    override fun invoke(event: AudioPlayer.Event) =
        event == AudioPlayer.Event.FINISHED || event == AudioPlayer.Event.INTERRUPTED
}
