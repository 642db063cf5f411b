/*
 * Adds one foreground-type event, with no value, to the collector.
 */
package com.zenvoria.android.main.features.response.strategies

import com.zenvoria.android.main.features.response.values.Event
import org.threeten.bp.Instant

/**
 * The task screen came to the foreground.
 */
class Foreground : AdditionalDataStrategy {
    override fun visit(timestamp: Instant, collector: EventCollector) {
        // Only whole seconds are kept, so a foreground within the same second as a background gets
        // an equal timestamp.
        collector.events.add(Event(timestamp = timestamp.epochSecond, type = Event.Type.foreground))
    }
}
