/*
 * Records an audio playback as an event of type eventType plus an entry in the actions list. The
 * event type is itemPlay unless the three-argument Int constructor overrides it. The path is
 * either numeric, held in path, or textual, held in stringPath with path left null. Which of the
 * two is set decides how value is filled in both records.
 */
package com.zenvoria.android.main.features.response.strategies

import com.zenvoria.android.main.features.response.values.Event

import org.threeten.bp.Instant

class AudioPlay constructor(
    val path: Int?,
    val audio: String
) : AdditionalDataStrategy {
    var eventType: Event.Type = Event.Type.itemPlay
    var stringPath: String? = null
    /**
     * Only the constructor that takes a String path and an index sets this field; it goes into the
     * event but not the action.
     */
    var index: Int? = null

    constructor(path: String, audio: String) : this(null, audio) {
        this.stringPath = path
    }

    constructor(path: Int, audio: String, eventType: Event.Type) : this(path, audio) {
        this.eventType = eventType
    }

    /**
     * This delegates through the audio-only constructor, which leaves path null, so the action
     * takes stringPath as its value.
     */
    constructor(path: String, audio: String, index: Int) : this(audio) {
        this.stringPath = path
        this.index = index
    }

    constructor(audio: String) : this(null, audio)

    /**
     * value prefers stringPath; with both unset, path.toString() yields the text "null".
     */
    override fun visit(timestamp: Instant, collector: EventCollector){
        collector.events.add(
            Event(
                timestamp = timestamp.epochSecond,
                type = eventType,
                index = index,
                value = stringPath ?: path.toString(),
                url = audio
            )
        )
        collector.actions.add(buildAction(timestamp))
    }

    private fun buildAction(timestamp: Instant) : Event {
        // Actions are always marked close; without an Int path, value falls back from stringPath
        // to audio.
        return if (path != null) Event(timestamp = timestamp.epochSecond, wasClicked = true,  placedSlotNumber = path, value = audio)
        else Event(timestamp = timestamp.epochSecond, wasClicked = true,  value = stringPath ?: audio)
    }
}
