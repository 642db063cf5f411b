package com.zenvoria.android.main.features.exercises.production.recording

import com.zenvoria.android.main.app.Utils

internal object PowerLogger: (Float) -> Unit {
    override operator fun invoke(power: Float) {
        // Verbose log for every power sample, so it is high volume.
        Utils.logger(RecordingPresenter).v("Updating power %s", power)
    }
}
