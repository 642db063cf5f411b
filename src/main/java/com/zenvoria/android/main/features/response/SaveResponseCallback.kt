package com.zenvoria.android.main.features.response

/**
 * A no-op callback for the result of saving a response.
 *
 */
internal object SaveResponseCallback : (Unit) -> Unit {
    /**
     * The save result is discarded; nothing is logged, checked or retried here.
     */
    override fun invoke(p1: Unit) {}
}
