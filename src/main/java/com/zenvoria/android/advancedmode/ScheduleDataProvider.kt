/*
 * Holds one Homework's scheduled task list and applies the adapter's reads and edits to it in
 * place. Before each add, remove or move that changes the list, createOriginalList copies the
 * current list into defensiveCopy. The snapshot therefore holds only the state just before the
 * latest change. replaceAll does not take a snapshot.
 */
package com.zenvoria.android.advancedmode

import com.zenvoria.android.dashboard.Homework
import com.zenvoria.android.dashboard.ScheduledTaskTypes

class ScheduleDataProvider(val homework: Homework) {
    // Snapshot of the homework, taken just before each change to its task list.
    val defensiveCopy = Homework()

    fun getItem(position: Int): ScheduledTaskTypes {
        return homework.scheduledTaskTypes[position]
    }

    /**
     * Adds a dropped item at the drop position.

     * @param data item being dropped, as comma-separated fields
     * *
     * @param position drop position
     * *
     * @return true if the data was valid and the item was added
     */
    fun addItem(data: String, position: Int): Boolean {
        // fromDragModel gets the comma-split fields; a null result means rejected data, and then
        // neither the list nor the snapshot changes.
        val itemInfo = data.split(",")
        val scheduledTaskType = ScheduledTaskTypes.fromDragModel(itemInfo)
        if (scheduledTaskType != null){
            createOriginalList()
            // position must lie in 0..count(), or add throws IndexOutOfBoundsException after the
            // snapshot was already taken.
            homework.scheduledTaskTypes.add(position, scheduledTaskType)
            return true
        }
        else
            return false

    }


    fun removeItem(position: Int) {
        createOriginalList()
        homework.scheduledTaskTypes.removeAt(position)
    }

    fun moveItem(fromPosition: Int, toPosition: Int) {
        // Equal positions return early, so no snapshot is taken.
        if (fromPosition == toPosition) {
            return
        }
        val item = homework.scheduledTaskTypes[fromPosition]
        createOriginalList()
        homework.scheduledTaskTypes.removeAt(fromPosition)
        // toPosition indexes the list after removal. For example, moving 0 to 2 in [A,B,C] gives
        // [B,C] and then [B,C,A].
        homework.scheduledTaskTypes.add(toPosition, item)
    }

    private fun createOriginalList() {
        val originalList = ArrayList<ScheduledTaskTypes>()
        originalList.clear()
        // The new list keeps its own copy of the element references, so later edits to homework's
        // list don't alter the snapshot.
        originalList.addAll(homework.scheduledTaskTypes)
        initializeDefensiveCopy(originalList)
    }

    private fun initializeDefensiveCopy(originalList: List<ScheduledTaskTypes>) {
        // The other fields are copied by assignment, field by field, from homework.
        defensiveCopy.id = homework.id
        defensiveCopy.creationDate = homework.creationDate
        defensiveCopy.patientId = homework.patientId
        defensiveCopy.scheduleType = homework.scheduleType
        defensiveCopy.active = homework.active
        defensiveCopy.clinicianId = homework.clinicianId
        defensiveCopy.scheduledTaskTypes = originalList
    }

    fun count(): Int {
        return homework.scheduledTaskTypes.size
    }

    fun replaceAll(newHomework: Homework) {
        // The list is emptied in place, so the same list object that homework holds keeps being
        // used.
        if (homework.scheduledTaskTypes.isNotEmpty()) {
            homework.scheduledTaskTypes.clear()
        }
        homework.scheduledTaskTypes.addAll(newHomework.scheduledTaskTypes)
    }
}
