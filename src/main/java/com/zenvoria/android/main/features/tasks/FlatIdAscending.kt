/*
 * Orders Flat items by id in ascending natural order.
 */
package com.zenvoria.android.main.features.tasks

import com.zenvoria.android.main.features.tasktypes.Flat

internal object FlatIdAscending : Function2<Flat, Flat, Int> {
    override fun invoke(p1: Flat, p2: Flat): Int = p1.id.compareTo(p2.id)
}
