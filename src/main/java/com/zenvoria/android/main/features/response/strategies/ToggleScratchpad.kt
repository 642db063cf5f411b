/*
 * Adds a toggleScratchpad entry to the collector's events whose value is the given string in
 * lowercase, so inputs that differ only in case record the same value.
 */
package com.zenvoria.android.main.features.response.strategies

import com.zenvoria.android.main.features.response.values.Event
import org.threeten.bp.Instant

class ToggleScratchpad(private val calcOrScratch: String) : AdditionalDataStrategy {
    override fun visit(timestamp: Instant, collector: EventCollector) {
        collector.events.add(Event(
                timestamp = timestamp.epochSecond,
                type = Event.Type.toggleScratchpad,
                value = calcOrScratch.toLowerCase()
        ))
    }
}
