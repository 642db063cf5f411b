/*
 * Orders Flat items by accuracyBaseline, lowest first, and places items without a baseline after
 * every item that has one.
 */
package com.zenvoria.android.main.features.tasks

import com.zenvoria.android.main.features.tasktypes.Flat

internal object FlatAccuracyBaselineAscending : Function2<Flat, Flat, Int> {
    // Prioritize entities that actually have an accuracy value
    override fun invoke(p1: Flat, p2: Flat): Int =
            when {
                // Two missing baselines compare as 0, so a stable sort keeps their original
                // relative order.
                p1.accuracyBaseline == null && p2.accuracyBaseline == null -> 0
                p1.accuracyBaseline != null && p2.accuracyBaseline == null -> -1
                p2.accuracyBaseline != null && p1.accuracyBaseline == null -> 1
                else -> p1.accuracyBaseline!!.compareTo(p2.accuracyBaseline!!)
            }
}
