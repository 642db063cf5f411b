/*
 * Records a choice selection as a choiceSelected event with the chosen index. When no title is
 * given, the event's value field stays null, and no action entry is added to the collector.
 */
package com.zenvoria.android.main.features.response.strategies

import com.zenvoria.android.main.features.response.values.Event

import org.threeten.bp.Instant

class ChoiceSelect(val index: Int, val title: String? = null) : AdditionalDataStrategy {

    override fun visit(timestamp: Instant, collector: EventCollector) {
        collector.events.add(
            Event(
                timestamp = timestamp.epochSecond,
                type = Event.Type.choiceSelected,
                index = index,
                value = title
            )
        )
    }
}
