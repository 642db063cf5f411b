/*
 * Widens an ActivityPaused event to the general StimulusPresenter.Events type by returning the
 * same instance unchanged.
 */
package com.zenvoria.android.main.features.exercises.production.recording

import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter

object RecordingInterruptedPaused: (StimulusPresenter.Events.ActivityPaused) -> StimulusPresenter.Events {
  override fun invoke(paused: StimulusPresenter.Events.ActivityPaused): StimulusPresenter.Events = paused
}
