/*
 * Holds one process-wide event bus, reached through instance, whose only event carries a search
 * query string.
 */
package com.zenvoria.android.advancedmode.tasks

import com.zenvoria.android.main.data.RxBus

/**
 * The private constructor keeps the companion's instance the only one.
 */
class TasksBus private constructor(): RxBus<TasksBus.TaskEvent>() {

    sealed class TaskEvent {
        class Search(val query: String): TaskEvent()
    }

    companion object {
        private val tasksBus = TasksBus()
        val instance: TasksBus
            get() = tasksBus
    }

}
