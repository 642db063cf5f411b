/*
 * Orders Flat items by displayName in descending order by comparing p2 against p1.
 */
package com.zenvoria.android.main.features.tasks

import com.zenvoria.android.main.features.tasktypes.Flat

internal object FlatDisplayNameDescending : Function2<Flat, Flat, Int> {
    override fun invoke(p1: Flat, p2: Flat): Int = p2.displayName.compareTo(p1.displayName)
}
