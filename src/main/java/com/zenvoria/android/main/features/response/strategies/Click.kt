package com.zenvoria.android.main.features.response.strategies

import com.zenvoria.android.main.features.response.values.Event

import org.threeten.bp.Instant

class Click(val index: Int) : AdditionalDataStrategy {

    /**
     * Writes into clickPath only, leaving events and actions untouched.
     */
    override fun visit(timestamp: Instant, collector: EventCollector) {
        // The clicked index fills both the third and fourth event fields
        collector.clickPath.add(
            Event(
                timestamp.epochSecond,
                null,
                index,
                index,
            )
        )
    }
}
