/*
 * Pushes 0 into the view's updatePower action, resetting the power level whenever an item arrives.
 */
package com.zenvoria.android.main.features.exercises.production.recording

class PowerResetOnNext(private val view: RecordingView) : Function1<Void?, Unit> {
    override fun invoke(params: Void?) {
        view.updatePower().call(0)
    }
}
