/*
 * Moves a word cursor through the expected styled text as recognized speech arrives, and returns
 * that text with the next expected word highlighted. The cursor and the skip-word flag are shared
 * state on StimulusPresenter, so they persist across calls and across highlighter instances.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import com.zenvoria.android.main.data.recog.FeedbackToUser
import com.zenvoria.android.main.features.exercises.production.recording.RecordingPresenter
import com.zenvoria.android.main.features.response.ResponseController
import com.zenvoria.android.main.features.response.strategies.Recording

internal class RealTimeHighlighter constructor(
    private val responseController: ResponseController,
    private val dispatcher: StimulusBus,
) : Function1<Pair<String, String?>, CharSequence> {
    override fun invoke(p1: Pair<String, String?>): CharSequence {
        val text = p1.first
        // Non-null here only because VoiceRecognitionBinder filters with HasStyledText before this
        // map.
        val styledText = p1.second!!

        // highlight next word
        val spaces = styledText.split(" ")

        // Cursor already past the last word: nothing left to match, so the text returns unchanged
        // and no response is reported.
        if (StimulusPresenter.realTimeRecognitionWordPosition >= spaces.size) return styledText

        val currentExpected = spaces[StimulusPresenter.realTimeRecognitionWordPosition]
        var lastValidWord = false
        // A match is any recognized word starting with the expected word, ignoring case; take(1)
        // moves the cursor at most one word per call. For example, expected "cat" and heard "the
        // cats" match on "cats", so the cursor goes from 0 to 1.
        text.split(" ").filter { word -> word.startsWith(currentExpected, true) }.take(1).forEach {
            lastValidWord = true
            StimulusPresenter.realTimeRecognitionWordPosition++
            dispatcher.send(StimulusPresenter.Events.ScheduleSkipWordToShow())
            dispatcher.send(RecordingPresenter.RecordingEvent.RealTimeSpeechContextChanged(StimulusPresenter.generateNewSpeechContext(spaces)))
        }

        // Every attempt, matched or not, is reported; currentExpected is the word as it was before
        // the cursor advanced.
        val response = Recording(
            lastValidWord,
            FeedbackToUser(),
            text.split(" "),
            recognizer = "RealTimeRecognition",
            expectedWord = currentExpected
        )
        responseController.event(response)

        // Once the end is reached, recognition is marked finished, the skip button is hidden and
        // the flag cleared; the text comes back without a highlight.
        if (StimulusPresenter.realTimeRecognitionWordPosition >= spaces.size) {
            dispatcher.send(RecordingPresenter.RecordingEvent.RealTimeRecognitionFinished())
            dispatcher.send(StimulusPresenter.Events.HideSkipWordButton())
            StimulusPresenter.readyToShowSkipWord = false
            return styledText
        }

        // Otherwise the word under the new cursor is highlighted; with three words and the cursor
        // now at 1, the second word is marked.
        return StimulusPresenter.highlightWordInString(spaces[StimulusPresenter.realTimeRecognitionWordPosition], styledText)
    }
}
