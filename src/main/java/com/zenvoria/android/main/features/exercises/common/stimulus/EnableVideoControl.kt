/*
 * Maps every recording-finished event to true, the counterpart of the recording-started mapper
 * that yields false.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

internal object EnableVideoControl : (StimulusPresenter.Events.RecordingFinished) -> Boolean {
    override fun invoke(e: StimulusPresenter.Events.RecordingFinished) = true
}
