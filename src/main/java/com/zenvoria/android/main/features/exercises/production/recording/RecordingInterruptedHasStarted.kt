/*
 * Predicate that ignores the event and is true only when the shared view-model subject holds a
 * model whose started flag is set.
 */
package com.zenvoria.android.main.features.exercises.production.recording

import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter
import rx.subjects.BehaviorSubject

class RecordingInterruptedHasStarted(
  private val viewModel: BehaviorSubject<RecordingPresenter.Model>
) : (StimulusPresenter.Events) -> Boolean {
  override fun invoke(events: StimulusPresenter.Events): Boolean {
    // hasValue() is checked first because value is null before any model is emitted, and reading
    // started from it would then throw.
    return viewModel.hasValue()
      && viewModel.value.started
  }
}
