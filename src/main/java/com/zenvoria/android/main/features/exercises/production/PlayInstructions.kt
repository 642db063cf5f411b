/*
 * Replays instruction audio: the player is released, prepared and given the list, an
 * InstructionReplayed event goes out on the stimulus bus, and a subscription waits for FINISHED to
 * report manual playback done.
 */
package com.zenvoria.android.main.features.exercises.production

import com.zenvoria.android.main.data.audio.AudioPlayer
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusBus
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter
import rx.lang.kotlin.FunctionSubscriberModifier
import rx.lang.kotlin.subscriber

internal class PlayInstructions(private val audio: AudioPlayer, private val stimulusBus: StimulusBus) : (List<String>) -> Unit {
    override fun invoke(list: List<String>) {
        with(audio) {
            // reset the player before queueing the instructions
            release()
            prepare()
            enqueue(list)

            // signal instructions replayed
            stimulusBus.send(StimulusPresenter.Events.InstructionReplayed())

            // Each call makes a new subscription; FinishManualPlayback ends it once the first
            // FINISHED event arrives.
            listen()
                    .filter(IsFinished::invoke)
                    .subscribe(FunctionSubscriberModifier<AudioPlayer.Event>(subscriber()).apply {
                        // The modifier passes itself so the handler can reach and unsubscribe the
                        // subscriber built here.
                        onNext(FinishManualPlayback(stimulusBus, this))
                    }.subscriber)
        }
    }

}
