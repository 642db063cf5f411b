/*
 * Plays answer feedback after validation: it resets the audio player and queues a correct or wrong
 * clip when the audio-alert preference is on. Then it either reveals the replay control or waits
 * for playback to finish and hands off to SoundFeedbackReplay to speak the answer.
 */
package com.zenvoria.android.main.features.exercises.production

import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.SharedPrefsHelperProvider
import com.zenvoria.android.main.data.audio.AudioPlayer
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusBus
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter
import com.zenvoria.android.util.Helper

internal class SoundFeedbackHandler(
    private val sound: AudioPlayer,
    private val stimulusBus: StimulusBus
) :
    (Triple<Boolean, List<String>, ProductionScreenState>) -> Unit {

    override fun invoke(params: Triple<Boolean, List<String>, ProductionScreenState>) {

        val resourcesBaseUrl = params.third.stimulus()?.resourcesBaseUrl
        val correct = params.first
        val answerPathFromServer = params.second
        // True when there is no stimulus or task type, or when Helper says the task type does not
        // have multiple correct answers.
        val taskWithSingleCorrectAnswer =
            params.third.stimulus()?.taskType?.let { Helper.hasMultipleCorrectAnswers(it) } != true

        sound.release()
        sound.prepare()
        if (SharedPrefsHelperProvider.getInstance().audioAlertFeedback) {
            sound.enqueue(
                if (correct) R.raw.correct_answer
                else R.raw.wrong_answer
            )
        }
        // Example: correct=true on a multi-answer task only shows the replay control and skips the
        // spoken answer.
        if (correct && !taskWithSingleCorrectAnswer) {
            stimulusBus.send(StimulusPresenter.Events.SetReplayVisibility(true))
        } else {
            // Waits for the first FINISHED event only; the handle goes into the shared
            // ProductionPresenter.soundFeedback field, overwriting any earlier one.
            ProductionPresenter.soundFeedback = sound.listen()
                .filter(FinishedEventMatcher)
                .first()
                .subscribe(
                    SoundFeedbackReplay(
                        correct, resourcesBaseUrl, taskWithSingleCorrectAnswer,
                        stimulusBus, answerPathFromServer
                    )
                )
        }
    }
}
