/*
 * Adds a recordingUploaded entry to the collector's events that holds only the recordingId and
 * whole epoch seconds.
 */
package com.zenvoria.android.main.features.response.strategies

import com.zenvoria.android.main.features.response.values.Event
import org.threeten.bp.Instant

class RecordingUploaded(
        val recordingId: String
) : AdditionalDataStrategy {
    override fun visit(timestamp: Instant, collector: EventCollector) {
        collector.events.add(Event(timestamp = timestamp.epochSecond,
                type = Event.Type.recordingUploaded,
                recordingId = recordingId))
    }
}
