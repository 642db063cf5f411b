/*
 * Adds a skip entry to the collector's events with a caller-chosen type, storing the reason's
 * title rather than the enum itself.
 */
package com.zenvoria.android.main.features.response.strategies

import com.zenvoria.android.main.features.response.SkipReason
import com.zenvoria.android.main.features.response.values.Event
import org.threeten.bp.Instant

/**
 * JvmOverloads gives Java callers a two-argument constructor in which missingResources is empty.
 */
class Skip @JvmOverloads constructor(private val skipType: Event.Type,
           val skipReason: SkipReason,
           private val missingResources: List<String> = emptyList()
) : AdditionalDataStrategy {
    override fun visit(timestamp: Instant, collector: EventCollector) {
        collector.events.add(Event(
                timestamp = timestamp.epochSecond,
                type = skipType,
                skipReason = skipReason.title,
                missingResources = missingResources)
        )
    }
}
