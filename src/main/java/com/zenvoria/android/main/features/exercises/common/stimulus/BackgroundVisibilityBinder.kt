/*
 * Drives the stimulus background from the model stream, passing each new non-null task type to
 * BackgroundVisibilityHandler on the main thread.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.filterNotNull

object BackgroundVisibilityBinder : (Observable<StimulusPresenter.Model>, StimulusView) -> Subscription {

  override operator fun invoke(state: Observable<StimulusPresenter.Model>,
                               view: StimulusView): Subscription {
    // Because of distinctUntilChanged, further models with the same task type do not touch the
    // view again.
    return state.map(TaskTypeSelector)
        .filterNotNull()
        .distinctUntilChanged()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(BackgroundVisibilityHandler(view))
  }

}
