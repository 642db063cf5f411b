/*
 * Records a sentence skip as a skip_sentence event with no action. The position is divided by
 * 1000, so 1500 is written as the text "1.5".
 */
package com.zenvoria.android.main.features.response.strategies

import com.zenvoria.android.main.features.response.values.Event

import org.threeten.bp.Instant

class AudioPlayerSkipSentence(private val newPosition: Int) : AdditionalDataStrategy {

    override fun visit(timestamp: Instant, collector: EventCollector) {
        collector.events.add(
            Event(
                timestamp = timestamp.epochSecond,
                type = Event.Type.skip_sentence,
                value = (newPosition / 1000.0f).toString()
            )
        )
    }
}
