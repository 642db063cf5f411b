/*
 * Filters a task list according to HierarchyFilter.isFlat, treating it either as Flat items or as
 * Hierarchy items.
 */
package com.zenvoria.android.main.features.tasks

import com.zenvoria.android.advancedmode.HierarchyFilter
import com.zenvoria.android.main.features.tasktypes.Flat
import com.zenvoria.android.main.features.tasktypes.Hierarchy

internal class HierarchyListFilter(
    private val filter: HierarchyFilter,
    private val taskEntity: TaskEntity
) : Function1<List<Any>, List<Any>> {
    override fun invoke(value: List<Any>): List<Any> {
        return if (filter.isFlat) {
            taskEntity.applyFlatFilters(filter, value as MutableList<Flat>)
            // The flat branch returns the same list object it received, and the return value of
            // applyFlatFilters is not used.
            value
        } else {
            taskEntity.applyHierarchyFilters(filter, value as MutableList<Hierarchy>)
            // Filters run before the list is rebuilt with the top categories, which taskEntity
            // fetches again on every hierarchy call.
            taskEntity.cursorToHierarchyList(value, taskEntity.topCategoriesFromDb())
        }
    }
}
