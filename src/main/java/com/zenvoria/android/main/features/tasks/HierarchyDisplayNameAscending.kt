/*
 * Orders Hierarchy items by displayName in ascending order using its compareTo, and equal names
 * compare as 0.
 */
package com.zenvoria.android.main.features.tasks

import com.zenvoria.android.main.features.tasktypes.Hierarchy

internal object HierarchyDisplayNameAscending : Function2<Hierarchy, Hierarchy, Int> {
    override fun invoke(p1: Hierarchy, p2: Hierarchy): Int = p1.displayName.compareTo(p2.displayName)
}
