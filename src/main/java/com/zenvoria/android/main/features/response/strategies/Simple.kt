/*
 * Records an event of whichever type it was built with, carrying only that type and a timestamp.
 */
package com.zenvoria.android.main.features.response.strategies

import com.zenvoria.android.main.features.response.values.Event
import org.threeten.bp.Instant

/**
 * An event that carries nothing but its type.
 */
class Simple(private val responseType: Event.Type) : AdditionalDataStrategy {
    /**
     * The type is fixed at construction, so each visit adds another event of that same type.
     */
    override fun visit(timestamp: Instant, collector: EventCollector) {
        collector.events.add(Event(timestamp = timestamp.epochSecond, type = responseType))
    }
}
