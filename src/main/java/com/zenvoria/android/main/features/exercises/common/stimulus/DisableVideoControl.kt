/*
 * Maps every recording-started event to false, for use as a video-control enabled flag.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

internal object DisableVideoControl : (StimulusPresenter.Events.RecordingStarted) -> Boolean {
    override fun invoke(e: StimulusPresenter.Events.RecordingStarted) = false
}
