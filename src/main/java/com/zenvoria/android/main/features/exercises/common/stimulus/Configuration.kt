package com.zenvoria.android.main.features.exercises.common.stimulus

/**
 * Timing settings of the stimulus screen.
 */
class Configuration private constructor() {

    /**
     * How long the skip-word button waits after the last schedule request before it shows.
     */
    val buttonSkipWordVisibilityDelayMs: Long = 5000L

    companion object {
        private val instance = Configuration()

        @JvmStatic
        fun getInstance(): Configuration = instance
    }
}
