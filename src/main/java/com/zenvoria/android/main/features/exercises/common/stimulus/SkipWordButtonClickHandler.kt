/*
 * Handles one skip word click. It takes the word at the shared position, advances the position and
 * sends a new speech context. It then reports a recording response for the skipped word and either
 * ends recognition or highlights the next word.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.data.recog.FeedbackToUser
import com.zenvoria.android.main.features.exercises.production.recording.RecordingPresenter
import com.zenvoria.android.main.features.response.ResponseController
import com.zenvoria.android.main.features.response.strategies.Recording

internal class SkipWordButtonClickHandler(val dispatcher: StimulusBus, val responseController: ResponseController) : (String) -> CharSequence {
    override fun invoke(text: String): CharSequence {
        StimulusPresenter.Companion.logger().i("Word skipped")

        // The position counts words split on single spaces; for example, "a big cat" at position 1
        // skips "big" and moves the position to 2.
        val context = text.split(" ")
        val word = context[StimulusPresenter.realTimeRecognitionWordPosition]
        StimulusPresenter.realTimeRecognitionWordPosition++

        dispatcher.send(RecordingPresenter.RecordingEvent.RealTimeSpeechContextChanged(StimulusPresenter.generateNewSpeechContext(context), true))

        responseController.event(Recording(false, FeedbackToUser(), null, recognizer = "RealTimeRecognition", expectedWord = word))

        // Once the last word is skipped, recognition ends, the button is hidden and the ready flag
        // is cleared, so any pending debounced show is dropped.
        if (StimulusPresenter.realTimeRecognitionWordPosition >= context.size) {
            // We need to make sure the user can't click the button anymore
            dispatcher.send(RecordingPresenter.RecordingEvent.RealTimeRecognitionFinished())
            dispatcher.send(StimulusPresenter.Events.HideSkipWordButton())
            StimulusPresenter.readyToShowSkipWord = false
        } else {
            val nextWordToRecognize = context[StimulusPresenter.realTimeRecognitionWordPosition]
            val highlighted = StimulusPresenter.highlightWordInString(nextWordToRecognize, text)

            // Rescheduling hides the button again and restarts the ten-second wait before it
            // reappears.
            dispatcher.send(StimulusPresenter.Events.ScheduleSkipWordToShow())
            return highlighted
        }

        return text
    }
}
