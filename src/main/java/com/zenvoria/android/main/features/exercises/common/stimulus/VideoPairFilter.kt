/*
 * Lets through only replay pairs whose video is neither null nor empty.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

internal object VideoPairFilter : Function1<Pair<List<String>, String?>, Boolean> {
    override fun invoke(p1: Pair<List<String>, String?>): Boolean = !p1.second.isNullOrEmpty()
}
