/*
 * Binds the text list to the view. The text shrinks for every model, even when its list is null
 * and is filtered out.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter.Model
import rx.Observable
import rx.Subscription
import rx.lang.kotlin.filterNotNull

object TextListLambda : (StimulusView, Observable<Model>) -> Subscription by ({ view, model ->
    model.doOnNext(TextListUpdate(view))
            .map(TextListSelector)
            .filterNotNull()
            .subscribe(view.setTextList())
})
