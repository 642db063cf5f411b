package com.zenvoria.android.main.features.response.strategies

import com.zenvoria.android.main.features.response.values.Event
import org.threeten.bp.Instant

/**
 * A calculator key was pressed; the value is its caption.
 */
class CalculatorButtonPressed(private val caption: String) : AdditionalDataStrategy {
    override fun visit(timestamp: Instant, collector: EventCollector) {
        collector.events.add(Event(timestamp = timestamp.epochSecond, type = Event.Type.calculatorButtonPressed, value = caption))
    }
}
