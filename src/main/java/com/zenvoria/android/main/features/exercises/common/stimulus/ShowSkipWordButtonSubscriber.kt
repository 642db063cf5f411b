/*
 * Wires the skip word button to the bus. Each scheduling event is paired with the latest model
 * text and sets the shared ready flag. Only events with text reach the ten-second debounce. The
 * debounced output runs on the main thread and is dropped if the flag was cleared in the meantime.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import java.util.concurrent.TimeUnit

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

/**
 * Hides the skip word button on each scheduling event and shows it again
 * once no new event has arrived for ten seconds
 */
internal object ShowSkipWordButtonSubscriber : (@JvmSuppressWildcards StimulusView, @JvmSuppressWildcards Observable<StimulusPresenter.Model>, @JvmSuppressWildcards StimulusBus) -> Subscription {
    override fun invoke(view: StimulusView, model: Observable<StimulusPresenter.Model>, dispatcher: StimulusBus): Subscription {
        // withLatestFrom drops events that arrive before the model first emits; the debounce fires
        // on a computation scheduler, so observeOn is repeated.
        return dispatcher.toObservable()
                .ofType(StimulusPresenter.Events.ScheduleSkipWordToShow::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .withLatestFrom(model, ShowSkipWordButtonPairing)
                .doOnNext(view.hideSkipWordButton())
                .doOnNext(ShowSkipWordButtonMarkReady)
                .filter(ShowSkipWordButtonHasText)
                .throttleWithTimeout(10, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(ShowSkipWordButtonIsReady)
                .subscribe(view.showSkipWordButton())
    }
}
