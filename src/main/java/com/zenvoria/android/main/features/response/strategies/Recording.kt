/*
 * Appends one recordingAttempt entry to the collector's events, copying the recognition outcome,
 * power levels, timings and expected word into it.
 */
package com.zenvoria.android.main.features.response.strategies

import com.zenvoria.android.main.data.recog.FeedbackToUser
import com.zenvoria.android.main.features.response.values.Event
import org.threeten.bp.Instant

/**
 * Unless a value is given, feedbackToUser is a new FeedbackToUser instance rather than null, while
 * the other optional measurements default to null.
 */
class Recording(
        val correct: Boolean,
        val feedbackToUser: FeedbackToUser? = FeedbackToUser(),
        val recognitionResults: List<String>?,
        val peakPower: Float? = null,
        val avgPower: Float? = null,
        val latency: Long? = null,
        val recognizer: String,
        val pauseBetweenWords: Map<Long, Long>? = null,
        val maxPause: Long? = null,
        val duration: Long? = null,
        val accuracy: Double? = null,
        val expectedWord: String? = null
) : AdditionalDataStrategy {
    override fun visit(timestamp: Instant, collector: EventCollector) {
        // The timestamp keeps only whole seconds, so attempts within the same second share a
        // value; latency is stored in the processingLatency field.
        collector.events.add(Event(timestamp = timestamp.epochSecond,
                type = Event.Type.recordingAttempt,
                correct = correct,
                feedbackToUser = feedbackToUser,
                recognitionResults = recognitionResults,
                peakPower = peakPower,
                avgPower = avgPower,
                processingLatency = latency,
                recognizer = recognizer,
                pauseBetweenWords = pauseBetweenWords,
                maxPause = maxPause,
                duration = duration,
                accuracy = accuracy,
                expectedWord = expectedWord))
    }
}
