/*
 * Turns a list into a TasksHierarchy, as a flat list or as a tree, depending on filter.isFlat.
 */
package com.zenvoria.android.main.features.tasks

import com.zenvoria.android.advancedmode.HierarchyFilter
import com.zenvoria.android.dashboard.TasksHierarchy
import com.zenvoria.android.main.features.tasktypes.Flat
import com.zenvoria.android.main.features.tasktypes.Hierarchy

internal class HierarchyListToTasksHierarchy(
    private val filter: HierarchyFilter,
    private val taskEntity: TaskEntity
) : Function1<List<Any>, TasksHierarchy> {
    override fun invoke(it: List<Any>): TasksHierarchy {
        return if (filter.isFlat) {
            // The generic cast is unchecked, so a list whose elements don't match this branch only
            // fails when the conversion reads them.
            taskEntity.toTaskFlatList(it as List<Flat>)
        } else {
            taskEntity.toTaskHierarchyTree(it as List<Hierarchy>)
        }
    }
}
