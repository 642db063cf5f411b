package com.zenvoria.android.main.features.response.strategies

import com.zenvoria.android.main.features.response.values.Event
import org.threeten.bp.Instant

/**
 * The task is paused: from the pause menu or leaving the app (home), else to skip.
 */
class Pause(private val home: Boolean) : AdditionalDataStrategy {
    override fun visit(timestamp: Instant, collector: EventCollector) {
        collector.events.add(Event(timestamp = timestamp.epochSecond, type = if (home) Event.Type.pause_home else Event.Type.pause_skip))
    }
}
