package com.zenvoria.android.main.features.response.strategies

import com.zenvoria.android.main.features.response.values.Event
import org.threeten.bp.Instant

/**
 * The answer was marked correct by hand, overriding the recognizer.
 */
class MarkCorrect : AdditionalDataStrategy {
    override fun visit(timestamp: Instant, collector: EventCollector) {
        collector.events.add(Event(timestamp = timestamp.epochSecond, type = Event.Type.editAccuracy, correct = true))
    }
}
