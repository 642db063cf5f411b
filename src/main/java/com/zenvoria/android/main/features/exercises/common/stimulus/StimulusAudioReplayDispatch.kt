/*
 * Replays stimulus audio by resetting the player, queueing the given files and announcing the
 * replay on the bus. When the player reports that playback has finished, it hands off to the
 * finished action.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import com.zenvoria.android.main.data.audio.AudioPlayer
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter.Events
import rx.lang.kotlin.subscribeWith

internal class StimulusAudioReplayDispatch(
        private val audio: AudioPlayer,
        private val dispatcher: StimulusBus
) : (List<String>?) -> Unit by { audioFiles ->
    audio.release()
    audio.prepare()
    /**
     * A null list throws here, after the player has already been released and prepared.
     */
    audio.enqueue(audioFiles!!)

    dispatcher.send(Events.StimulusAudioReplay())

    audio.listen()
            .filter(StimulusAudioReplayIsFinished)
            .subscribeWith {
                onNext(StimulusAudioReplayFinishedAction(dispatcher, this))
            }
}
