/*
 * Orders Hierarchy items by id in ascending order, and equal ids give 0 to the caller.
 */
package com.zenvoria.android.main.features.tasks

import com.zenvoria.android.main.features.tasktypes.Hierarchy

internal object HierarchyIdAscending3 : Function2<Hierarchy, Hierarchy, Int> {
    override fun invoke(p1: Hierarchy, p2: Hierarchy): Int = p1.id.compareTo(p2.id)
}
