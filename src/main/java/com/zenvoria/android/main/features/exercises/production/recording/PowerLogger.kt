/*
 * Writes each power value to the recording presenter's logger at verbose level, filling the
 * message's %s placeholder with it.
 */
package com.zenvoria.android.main.features.exercises.production.recording

import com.zenvoria.android.main.app.logger

internal object PowerLogger: (Float) -> Unit {
    override operator fun invoke(power: Float) {
        RecordingPresenter.logger().v("Updating power %s", power)
    }
}
