/*
 * Orders Flat items by accuracyBaseline, highest first, by comparing p2 against p1 in the last
 * branch.
 */
package com.zenvoria.android.main.features.tasks

import com.zenvoria.android.main.features.tasktypes.Flat

internal object FlatAccuracyBaselineDescending : Function2<Flat, Flat, Int> {
    // Prioritize entities that actually have an accuracy value
    override fun invoke(p1: Flat, p2: Flat): Int =
            when {
                p1.accuracyBaseline == null && p2.accuracyBaseline == null -> 0
                // The null branches are the same as in the ascending order, so items without a
                // baseline still end up after every item that has one.
                p1.accuracyBaseline != null && p2.accuracyBaseline == null -> -1
                p2.accuracyBaseline != null && p1.accuracyBaseline == null -> 1
                else -> p2.accuracyBaseline!!.compareTo(p1.accuracyBaseline!!)
            }
}
