/*
 * Turns recording results plus the current screen state into a graded outcome, but only when the
 * parade's isApiCalled flag is set. It reports either the recording metrics or a mark-correct
 * override to the response controller, records correct, partially correct or wrong with the
 * accuracy, and shows the matching toast. It returns correctness, answer paths and state for the
 * feedback handlers, and otherwise returns null.
 */
package com.zenvoria.android.main.features.exercises.production

import com.zenvoria.android.main.data.recog.FeedbackToUser
import com.zenvoria.android.main.features.exercises.production.recording.RecordingResults
import com.zenvoria.android.main.features.response.ResponseController
import com.zenvoria.android.main.features.response.strategies.MarkCorrect
import com.zenvoria.android.main.features.response.strategies.Recording
import com.zenvoria.android.parade.ProductionParade
import com.zenvoria.android.popup.AlertPopup
import com.zenvoria.android.util.Helper

internal class ValidationMapper(
    private val parade: ProductionParade,
    private val response: ResponseController
) : (Pair<RecordingResults, ProductionScreenState>) -> Triple<Boolean, List<String>, ProductionScreenState>? {

    override fun invoke(pair: Pair<RecordingResults, ProductionScreenState>)
            : Triple<Boolean, List<String>, ProductionScreenState>? {

        return if (parade.isApiCalled) {
            // Cleared at once, so a second results emission for the same call yields null instead
            // of being graded twice.
            parade.isApiCalled = false
            var correct = pair.first.correct
            var feedbackToUser = pair.first.feedbackToUser
            val accuracy = pair.first.accuracy
            // A markCorrect override replaces the feedback with a fresh FeedbackToUser, reports
            // MarkCorrect instead of the metrics and forces the outcome to correct.
            if (pair.first.markCorrect == true) {
                feedbackToUser = FeedbackToUser()
                response.event(MarkCorrect())
                correct = true
            } else {
                response.event(
                    Recording(
                        correct,
                        feedbackToUser,
                        pair.first.list,
                        pair.first.peakPower,
                        pair.first.avgPower,
                        pair.first.latency,
                        pair.first.recognizer,
                        pair.first.pauseBetweenWords,
                        pair.first.maxPause,
                        pair.first.duration,
                        accuracy
                    )
                )
            }
            if (correct) {
                // A null feedback, or any icon other than "partially_correct", counts as fully
                // correct.
                if (feedbackToUser == null || feedbackToUser.icon != "partially_correct") {
                    response.correct().setAccuracy(accuracy)
                    // The flag is true only if a help cue was used and either there was no
                    // markCorrect or Helper says this task type does not count mark-correct as a
                    // cue deny; e.g. cue used plus markCorrect on such a type gives true.
                    AlertPopup.showCorrectToast(
                        parade,
                        parade.isHelpCueUsed
                            && (pair.first.markCorrect != true
                            || !Helper.markCorrectCountsAsCueDeny(
                            pair.second.stimulus()?.taskType
                        ))
                    )
                } else {
                    response.partiallyCorrect().setAccuracy(accuracy)
                    AlertPopup.showPartiallyCorrectToast(parade)
                }
            } else {
                response.wrong().setAccuracy(accuracy)
                AlertPopup.showWrongToast(parade)
            }

            // Missing answer paths become an empty list.
            Triple(correct, pair.first.answerPathFromServer ?: emptyList(), pair.second)
        } else {
            // Results that were not preceded by an API call are ignored
            null
        }
    }
}
