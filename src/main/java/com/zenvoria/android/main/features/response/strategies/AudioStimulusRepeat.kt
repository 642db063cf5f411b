/*
 * Records a repeat of the stimulus audio as a single stimulusAudioRepeat event, without adding
 * anything to the collector's actions.
 */
package com.zenvoria.android.main.features.response.strategies

import com.zenvoria.android.main.features.response.values.Event

import org.threeten.bp.Instant

class AudioStimulusRepeat constructor(val index: Int?) : AdditionalDataStrategy {
    var value: String? = null
    var url: String? = null

    /**
     * The String constructors leave index null, and only the primary constructor sets it, so those
     * events carry value and url instead.
     */
    constructor(value: String) : this(null) {
        this.value = value
    }

    constructor(value: String, url: String) : this(null) {
        this.value = value
        this.url = url
    }

    override fun visit(timestamp: Instant, collector: EventCollector) {
        collector.events.add(
            Event(
                timestamp = timestamp.epochSecond,
                type = Event.Type.stimulusAudioRepeat,
                index = index,
                value = value,
                url = url
            )
        )
    }

}
