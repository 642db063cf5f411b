/*
 * Binds styled text to the view. Each model first resizes the text and resets the word position.
 * Its non-null styled text is then highlighted on the main thread.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter.Model
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.filterNotNull

object StyledTextLambda : (
        StimulusView,
        Observable<Model>,
        StimulusBus) -> Subscription by ({ view, model, _ ->
    model.doOnNext(StyledTextUpdate(view))
            .map(StyledTextSelector)
            .filterNotNull()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(StyledTextHighlighter(view))
})
