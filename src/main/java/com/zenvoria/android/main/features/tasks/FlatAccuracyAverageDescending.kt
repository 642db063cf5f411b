/*
 * Orders Flat items by accuracyAverage, highest first, by swapping the operands in the final
 * compare.
 */
package com.zenvoria.android.main.features.tasks

import com.zenvoria.android.main.features.tasktypes.Flat

// Prioritize entities that actually have an accuracy value
internal object FlatAccuracyAverageDescending : Function2<Flat, Flat, Int> {
    override fun invoke(p1: Flat, p2: Flat): Int =
            when {
                p1.accuracyAverage == null && p2.accuracyAverage == null -> 0
                // The null checks are not reversed, so items without an average still sort last,
                // just as in the ascending order.
                p1.accuracyAverage != null && p2.accuracyAverage == null -> -1
                p2.accuracyAverage != null && p1.accuracyAverage == null -> 1
                else -> p2.accuracyAverage!!.compareTo(p1.accuracyAverage!!)
            }
}
