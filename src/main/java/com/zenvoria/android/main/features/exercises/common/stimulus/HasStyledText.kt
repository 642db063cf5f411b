/*
 * True only when styled text exists, which makes RealTimeHighlighter's non-null assertion hold.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

internal object HasStyledText : Function1<Pair<String, String?>, Boolean> {
    override fun invoke(p1: Pair<String, String?>) = p1.second != null
}
