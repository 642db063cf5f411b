/*
 * Orders Flat items by id using the supplied Comparator, so direction and null handling come from
 * that comparator.
 */
package com.zenvoria.android.main.features.tasks

import com.zenvoria.android.main.features.tasktypes.Flat

class FlatIdComparator<T>(private val comparator: Comparator<Any?>) : Comparator<Flat> {
    override fun compare(p1: Flat, p2: Flat): Int = comparator.compare(p1.id, p2.id)
}
