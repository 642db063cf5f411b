/*
 * Handles the audio event that ends the "you said" playback by asking the stimulus bus to replay
 * an announcement prompt followed by the server's answer paths. The event itself is ignored. Only
 * the task type, the resource base URL and the answer path list captured at construction decide
 * what is sent.
 */
package com.zenvoria.android.main.features.exercises.production.recording

import com.zenvoria.android.main.data.audio.AudioPlayer
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusBus
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter
import com.zenvoria.android.main.features.exercises.production.ProductionPresenter
import com.zenvoria.android.util.Helper

internal class ReplayAudioEventHandler(
        val taskData: RecordingPresenter.TaskData?,
        val bus: StimulusBus,
        val resourceBaseUrlProvider: () -> String,
        val answerPathFromServer: List<String>
): (AudioPlayer.Event) -> Unit {

    override operator fun invoke(event: AudioPlayer.Event) {
        // Null task data falls back to an empty task type id, which goes through the same
        // multiple-answers check. The possible-answer prompt is chosen only when that check
        // returns true.
        val audioFileToEnqueue = if (Helper.hasMultipleCorrectAnswers(taskData?.taskTypeId ?: "")) {
            resourceBaseUrlProvider() + ProductionPresenter.AUDIO_POSSIBLE_ANSWER_IS
        } else {
            resourceBaseUrlProvider() + ProductionPresenter.AUDIO_ANSWER_IS
        }

        // The prompt URL is built from the provider on each call rather than stored, and it is
        // sent as a one-element list.
        bus.send(StimulusPresenter.Events.Replay(listOf(audioFileToEnqueue), answerPathFromServer))
    }

}
