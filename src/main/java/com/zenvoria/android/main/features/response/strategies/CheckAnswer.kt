/*
 * Records an answer check as one checkAnswer event carrying the correctness flag and the checked
 * value. The timestamp is cut to whole seconds, and no action is added.
 */
package com.zenvoria.android.main.features.response.strategies

import com.zenvoria.android.main.features.response.values.Event

import org.threeten.bp.Instant

class CheckAnswer(val correct: Boolean, val value: String) : AdditionalDataStrategy {

    override fun visit(timestamp: Instant, collector: EventCollector) {
        collector.events.add(
            Event(
                timestamp = timestamp.epochSecond,
                type = Event.Type.checkAnswer,
                correct = correct,
                value = value
            )
        )
    }
}
