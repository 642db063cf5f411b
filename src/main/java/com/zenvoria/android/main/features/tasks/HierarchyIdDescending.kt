/*
 * Orders Hierarchy items by id in descending order by comparing the id of p2 with the id of p1.
 */
package com.zenvoria.android.main.features.tasks

import com.zenvoria.android.main.features.tasktypes.Hierarchy

internal object HierarchyIdDescending : Function2<Hierarchy, Hierarchy, Int> {
    override fun invoke(p1: Hierarchy, p2: Hierarchy): Int = p2.id.compareTo(p1.id)
}
