/*
 * Groups the contracts for the tasks screen. The presenter takes user actions such as search
 * input, schedule and hierarchy clicks, sorting, drops and edit-mode toggles. The view displays
 * what the presenter drives: the task tree, the schedule, task details, errors, snack bars, the
 * filter state, coachmarks and edit mode. A separate listener reports demo interruption. Only
 * signatures are declared here, with no behaviour.
 */
package com.zenvoria.android.advancedmode.tasks

import com.zenvoria.android.advancedmode.HierarchyFilter
import com.zenvoria.android.dashboard.ScheduledTaskTypes
import com.zenvoria.android.dashboard.TasksHierarchy
import com.zenvoria.android.widget.treeadapter.TreeNode

class TasksPage {

    interface View {

        fun showConnectionStatus(connectionRestoredAction: () -> Unit)
        fun showTasksHierarchy(items: List<TreeNode<TasksHierarchy>>)
        fun restoreSearchState()
        /**
         * Kotlin forbids overrides from redeclaring default values, so scrollDown defaults to
         * false for every implementation.
         */
        fun showSchedule(scrollDown: Boolean = false)
        fun onHomeworkListUpdated(position: Int?)
        fun showTaskDetails(
            task: TasksHierarchy,
            difficultyLevel: String,
            itemsCount: String,
            positionInSchedule: Int? = null
        )
        fun disableScheduleClicks()
        fun enableScheduleClicks()
        fun showNoTaskByTypeIdError()
        fun showCannotStartTaskError()
        fun showSnackBar(errorFlag: Boolean, scrollToPosition: Int?)
        fun updateFilterState(filter: HierarchyFilter)
        fun showCoachmarks()
        fun stopDemo()
        fun updateEditMode(editMode: Boolean)
    }

    interface Presenter {

        fun init(patientId: Int, shouldShowCoachmarks: Boolean, locale: String)
        fun tearDown()
        fun searchInput(search: String)
        fun homeworkItemClick(scheduledTask: ScheduledTaskTypes, position: Int)
        fun hierarchyTaskClicked(task: TasksHierarchy)
        fun undoHomework()
        /**
         * Calls through this interface show the snack bar and request no scroll unless the caller
         * passes other values.
         */
        fun saveHomework(snackBarFlag: Boolean = true, scrollToPosition: Int? = null)
        fun listTypeClick()
        fun sortHeaderClick(field: HierarchyFilter.OrderField)
        fun onScheduleItemDropped(itemName: String, position: Int?)
        fun editModeClick()

    }

    interface DemoEventListener {

        /**
         * Receives notice that a running demo was interrupted.
         */
        fun onDemoInterrupted()

    }

}
