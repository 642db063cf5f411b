/*
 * Predicate that lets only FINISHED through, so interrupted partial cue playback does not count as
 * finished.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import com.zenvoria.android.main.data.audio.AudioPlayer

internal object PartialCueIsFinished : (AudioPlayer.Event) -> Boolean {

    override fun invoke(event: AudioPlayer.Event) =
        event == AudioPlayer.Event.FINISHED
}
