/*
 * Holds everything gathered for one task response: the task data, the start time, the skip flags
 * and reason, the accuracy, and three event lists that strategy visit calls append to.
 */
package com.zenvoria.android.main.features.response.strategies

import com.zenvoria.android.main.features.response.SkipReason
import com.zenvoria.android.main.features.response.values.Event
import com.zenvoria.android.share.taskdata.TaskData
import java.util.LinkedList

@org.parceler.Parcel(org.parceler.Parcel.Serialization.BEAN)
data class EventCollector @org.parceler.ParcelConstructor constructor(
    val taskData: TaskData,
    val startTime: Long,
    val skip: Boolean = false,
    val skipAll: Boolean = false,
    val skipReason: SkipReason? = null,
    val accuracy: Double? = null,
    val events: MutableList<Event> = LinkedList(),
    val actions: MutableList<Event> = LinkedList(),
    val clickPath: MutableList<Event> = LinkedList()
) {

    fun touchCount(): Int? {
        return clickPath.size
    }

    /**
     * Counts only the actions whose correct equals false; entries in events and clickPath are not
     * considered.
     */
    fun incorrectCount(): Int? {
        return actions.count { it.correct == false }
    }
}
