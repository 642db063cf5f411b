/*
 * Orders Flat items by accuracyAverage, lowest first. Items with no average sort after every item
 * that has one, and two missing averages compare as equal.
 */
package com.zenvoria.android.main.features.tasks

import com.zenvoria.android.main.features.tasktypes.Flat

internal object FlatAccuracyAverageAscending : Function2<Flat, Flat, Int> {
    override fun invoke(p1: Flat, p2: Flat): Int =
            when {
                p1.accuracyAverage == null && p2.accuracyAverage == null -> 0
                p1.accuracyAverage != null && p2.accuracyAverage == null -> -1
                p2.accuracyAverage != null && p1.accuracyAverage == null -> 1
                else -> p1.accuracyAverage!!.compareTo(p2.accuracyAverage!!)
            }
}
