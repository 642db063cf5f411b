/*
 * Smooths a raw power reading by averaging it with the power the view currently shows.
 */
package com.zenvoria.android.main.features.exercises.production.recording

internal class PowerAverager(val view: RecordingView): (Int) -> Int {
    override operator fun invoke(rawPower: Int): Int {
        // Integer division truncates, so a raw value of 71 with a current value of 40 gives 111 /
        // 2 = 55.
        return (rawPower + view.currentPower()) / 2
    }
}
