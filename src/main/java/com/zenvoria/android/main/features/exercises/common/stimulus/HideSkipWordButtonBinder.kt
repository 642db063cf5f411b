/*
 * Listens on the stimulus bus for HideSkipWordButton events and, on the main thread, clears the
 * shared skip-word flag before hiding the button.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

object HideSkipWordButtonBinder : (StimulusView, StimulusBus) -> Subscription {

  override fun invoke(view: StimulusView, dispatcher: StimulusBus): Subscription {
    return dispatcher.toObservable()
        .ofType(StimulusPresenter.Events.HideSkipWordButton::class.java)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(HideSkipWordButtonReset)
        .subscribe(view.hideSkipWordButton())
  }
}
