/*
 * Orders Hierarchy items by displayName in descending order by comparing the name of p2 against
 * the name of p1.
 */
package com.zenvoria.android.main.features.tasks

import com.zenvoria.android.main.features.tasktypes.Hierarchy

internal object HierarchyDisplayNameDescending : Function2<Hierarchy, Hierarchy, Int> {
    override fun invoke(p1: Hierarchy, p2: Hierarchy): Int = p2.displayName.compareTo(p1.displayName)
}
