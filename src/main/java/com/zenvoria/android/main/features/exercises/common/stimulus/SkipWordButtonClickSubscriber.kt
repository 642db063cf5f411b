/*
 * Feeds skip word clicks through the handler. Each click takes the latest model's styled text, and
 * clicks that come before any model or with null text are dropped. The returned text, highlighted
 * or plain, is set on the view on the main thread.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import com.zenvoria.android.main.features.response.ResponseController

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.filterNotNull

/**
 * Skips the current word on each click of the skip word button and updates the shown text
 */
internal object SkipWordButtonClickSubscriber : (@JvmSuppressWildcards StimulusView, @JvmSuppressWildcards Observable<StimulusPresenter.Model>, @JvmSuppressWildcards StimulusBus, @JvmSuppressWildcards ResponseController) -> Subscription {
    override fun invoke(view: StimulusView, model: Observable<StimulusPresenter.Model>, dispatcher: StimulusBus, responseController: ResponseController): Subscription {
        // The handler runs before observeOn, on whatever thread emits the click.
        return view.skipWord()
                .withLatestFrom(model, SkipWordButtonClickStyledText)
                .filterNotNull()
                .map(SkipWordButtonClickHandler(dispatcher, responseController))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view.setText())
    }
}
