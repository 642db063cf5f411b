/*
 * Speaks the answer once the feedback clip has finished, by sending a Replay event with one intro
 * clip URL, prefixed with the resources base URL, followed by the server's answer paths.
 */
package com.zenvoria.android.main.features.exercises.production

import com.zenvoria.android.main.data.audio.AudioPlayer
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusBus
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter

internal class SoundFeedbackReplay(
    private val correct: Boolean,
    private val resourcesBaseUrl: String?,
    private val taskWithSingleCorrectAnswer: Boolean,
    private val stimulusBus: StimulusBus,
    private val answerPathFromServer: List<String>
) : (AudioPlayer.Event) -> Unit {

    /**
     * The event is not read. Correct picks the "correct answer is" intro; wrong on a single-answer
     * task picks "answer is"; any other wrong case picks "possible answer is".
     */
    override fun invoke(event: AudioPlayer.Event) {
        stimulusBus.send(
            StimulusPresenter.Events.Replay(
                listOf(
                    if (correct) resourcesBaseUrl + ProductionPresenter.AUDIO_YOU_GOT_IT_CORRECT_ANSWER_IS
                    else if (taskWithSingleCorrectAnswer) resourcesBaseUrl + ProductionPresenter.AUDIO_ANSWER_IS
                    else resourcesBaseUrl + ProductionPresenter.AUDIO_POSSIBLE_ANSWER_IS
                ),
                answerPathFromServer
            )
        )
    }

}
