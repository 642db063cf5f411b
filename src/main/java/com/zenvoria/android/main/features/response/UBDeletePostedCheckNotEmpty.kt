package com.zenvoria.android.main.features.response

/**
 * Only pass on non-empty response lists.
 *
 */
internal object UBDeletePostedCheckNotEmpty: (List<Response>) -> Boolean {
    /**
     * An empty list fails this check and is filtered out downstream.
     */
    override fun invoke(p1: List<Response>) = p1.isNotEmpty()
}
