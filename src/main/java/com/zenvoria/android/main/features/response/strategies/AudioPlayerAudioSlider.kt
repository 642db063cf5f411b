/*
 * Records an audio slider move as an audio_slider event with no action. The position is divided by
 * 1000, so 2500 is written as the text "2.5".
 */
package com.zenvoria.android.main.features.response.strategies

import com.zenvoria.android.main.features.response.values.Event

import org.threeten.bp.Instant

class AudioPlayerAudioSlider(private val newPosition: Int): AdditionalDataStrategy {

    override fun visit(timestamp: Instant, collector: EventCollector) {
        collector.events.add(
            Event(
                timestamp = timestamp.epochSecond,
                type = Event.Type.audio_slider,
                value = (newPosition / 1000.0f).toString()
            )
        )
    }
}
