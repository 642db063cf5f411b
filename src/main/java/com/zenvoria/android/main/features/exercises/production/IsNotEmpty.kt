/*
 * Predicate that drops empty audio lists so nothing gets queued.
 */
package com.zenvoria.android.main.features.exercises.production

internal object IsNotEmpty : (List<String>) -> Boolean {
    override fun invoke(list: List<String>): Boolean {
        return list.isNotEmpty()
    }
}
