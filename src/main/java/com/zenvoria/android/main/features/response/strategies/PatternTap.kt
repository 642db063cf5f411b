/*
 * Records a pattern tap as a placeholderTap entry in the collector's events, with the index and
 * correctness, in whole epoch seconds.
 */
package com.zenvoria.android.main.features.response.strategies

import com.zenvoria.android.main.features.response.values.Event
import org.threeten.bp.Instant

class PatternTap(val correct: Boolean, val index: Int) : AdditionalDataStrategy {
    override fun visit(timestamp: Instant, collector: EventCollector) {
        collector.events.add(Event(timestamp = timestamp.epochSecond,
                type = Event.Type.placeholderTap,
                index = index,
                correct = correct))
    }
}
