package com.zenvoria.android.main.features.response

internal object SendAttemptsFilter : (Response?) -> Boolean {
    // Lets through only responses sent fewer than five times; a missing count counts as zero.
    override fun invoke(response: Response?): Boolean {
        // A null response also passes, since its count defaults to zero.
        return (response?.sendAttempts() ?: 0L) < 5L
    }
}
