/*
 * No-op handler that accepts any StimulusPresenter.Events and returns Unit with no side effects.
 */
package com.zenvoria.android.main.features.exercises.production.recording

import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter

object RecordingInterruptedIgnore : (StimulusPresenter.Events) -> Unit {
  override fun invoke(events: StimulusPresenter.Events) = Unit
}
