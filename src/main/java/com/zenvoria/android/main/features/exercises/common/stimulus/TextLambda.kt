/*
 * Binds plain text to the view. Size and font are adjusted for every model before the null filter,
 * so models without text still restyle the view.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter.Model
import rx.Observable
import rx.Subscription
import rx.lang.kotlin.filterNotNull

object TextLambda : (StimulusView, Observable<Model>) -> Subscription by (
        { view, model ->
            model.doOnNext(TextUpdate(view))
                    .map(TextSelector)
                    .filterNotNull()
                    .subscribe(view.setText())
        }
        )
