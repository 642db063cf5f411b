/*
 * Orders Hierarchy items by id in ascending natural order, and equal ids compare as 0.
 */
package com.zenvoria.android.main.features.tasks

import com.zenvoria.android.main.features.tasktypes.Hierarchy

internal object HierarchyIdAscending : Function2<Hierarchy, Hierarchy, Int> {
    override fun invoke(p1: Hierarchy, p2: Hierarchy): Int = p1.id.compareTo(p2.id)
}
