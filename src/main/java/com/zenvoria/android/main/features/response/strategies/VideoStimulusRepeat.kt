/*
 * Adds one stimulusVideoRepeat event, without a value, to the collector.
 */
package com.zenvoria.android.main.features.response.strategies

import com.zenvoria.android.main.features.response.values.Event
import org.threeten.bp.Instant

/**
 * The stimulus video was played again.
 */
class VideoStimulusRepeat : AdditionalDataStrategy {
    /**
     * The Instant is reduced to whole epoch seconds, so 5.7 seconds past the epoch becomes 5.
     */
    override fun visit(timestamp: Instant, collector: EventCollector) {
        collector.events.add(Event(timestamp = timestamp.epochSecond, type = Event.Type.stimulusVideoRepeat))
    }
}
