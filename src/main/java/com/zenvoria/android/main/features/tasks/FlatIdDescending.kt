/*
 * Orders Flat items by id in descending order by swapping the operands.
 */
package com.zenvoria.android.main.features.tasks

import com.zenvoria.android.main.features.tasktypes.Flat

internal object FlatIdDescending : Function2<Flat, Flat, Int> {
    override fun invoke(p1: Flat, p2: Flat): Int = p2.id.compareTo(p1.id)
}
