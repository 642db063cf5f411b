/*
 * Orders Flat items by displayName in ascending natural order, using its compareTo.
 */
package com.zenvoria.android.main.features.tasks

import com.zenvoria.android.main.features.tasktypes.Flat

internal object FlatDisplayNameAscending : Function2<Flat, Flat, Int> {
    override fun invoke(p1: Flat, p2: Flat): Int = p1.displayName.compareTo(p2.displayName)
}
