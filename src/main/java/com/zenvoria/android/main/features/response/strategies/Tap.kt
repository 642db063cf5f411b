/*
 * Logs a tap on an indexed item into the collector's actions, with whether it was tapped and
 * whether that was correct, at second precision.
 */
package com.zenvoria.android.main.features.response.strategies

import com.zenvoria.android.main.features.response.values.Event
import org.threeten.bp.Instant

class Tap(val correct: Boolean, val tap: Boolean, val index: Int) : AdditionalDataStrategy {
    override fun visit(timestamp: Instant, collector: EventCollector) {
        // Goes to actions, which incorrectCount reads; these entries carry no type.
        collector.actions.add(Event(
                timestamp = timestamp.epochSecond,
                correct = correct,
                index = index,
                tapped = tap
        ))
    }
}
