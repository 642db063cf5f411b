/*
 * Clamps a power value into the range 0 to 1, so 1.4 becomes 1 and -0.2 becomes 0.
 */
package com.zenvoria.android.main.features.exercises.production.recording

internal object PowerClamp: (Float) -> Float {
    override operator fun invoke(rawPower: Float): Float {
        // NaN fails both comparisons, so it is returned as is.
        return when {
            rawPower > 1f -> 1f
            rawPower < 0f -> 0f
            else -> rawPower
        }
    }
}
