/*
 * Converts a power fraction to a whole percent, truncating toward zero, so 0.257 becomes 25.
 */
package com.zenvoria.android.main.features.exercises.production.recording

internal object PowerToPercent: (Float) -> Int {
    override operator fun invoke(power: Float): Int {
        return (power * 100).toInt()
    }
}
