/*
 * Records one item attempt as two Events: a typed itemAttempt entry in the collector's events list
 * and an untyped action in its actions list, both stamped with whole epoch seconds. The secondary
 * constructors call the primary one, either directly or through the four-argument form, and then
 * set tapUsed, placedSlotNumber or url. No constructor sets wasClicked, so a caller must assign it
 * before visit for the action to report a click.
 */
package com.zenvoria.android.main.features.response.strategies

import com.zenvoria.android.main.features.response.values.Event

import org.threeten.bp.Instant

class Attempt(val resource: String, val correct: Boolean, val path: Int?) : AdditionalDataStrategy {

    var wasClicked: Boolean = false
    var placedSlotNumber: Int? = null
    var url: String? = null
    var tapUsed: Boolean = false

    constructor(resource: String, correct: Boolean, path: Int, tapUsed: Boolean) : this(resource, correct, path) {
        this.tapUsed = tapUsed
    }

    constructor(
        resource: String,
        correct: Boolean,
        path: Int,
        placedSlotNumber: Int,
        tapUsed: Boolean,
        url: String
    ) : this(resource, correct, path, tapUsed) {
        // Without these two values, the event has null url and placedSlotNumber, and the action
        // reports path as its slot.
        this.placedSlotNumber = placedSlotNumber
        this.url = url
    }

    /**
     * Leaves path null, so buildAction takes the branch without index or placedSlotNumber.
     */
    constructor(resource: String, correct: Boolean, tapUsed: Boolean) : this(resource, correct, null) {
        this.tapUsed = tapUsed
    }

    override fun visit(timestamp: Instant, collector: EventCollector) {
        collector.events.add(
            Event(
                timestamp = timestamp.epochSecond,
                type = Event.Type.itemAttempt,
                index = path,
                value = resource,
                url = url,
                placedSlotNumber = placedSlotNumber,
                correct = correct
            )
        )
        // The action is built after the event from the same instant, so both entries share one
        // timestamp.
        collector.actions.add(buildAction(timestamp))
    }

    private fun buildAction(timestamp: Instant): Event {
        // Without a placed slot, the action's placedSlotNumber falls back to path itself.
        if (path != null) {
            return Event(
                timestamp = timestamp.epochSecond,
                index = path,
                value = resource,
                wasClicked = wasClicked,
                correct = correct,
                tapUsed = tapUsed,
                placedSlotNumber = placedSlotNumber ?: path
            )
        } else {
            return Event(
                timestamp = timestamp.epochSecond,
                value = resource,
                wasClicked = wasClicked,
                correct = correct,
                tapUsed = tapUsed
            )
        }
    }
}
