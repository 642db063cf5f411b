/*
 * Feeds each model from the subject through the container selector into the view's displayed-child
 * setter; the subject replays its current model on subscribe.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import rx.Subscription
import rx.subjects.BehaviorSubject

internal object DisplayedChildBinder : (BehaviorSubject<StimulusPresenter.Model>, StimulusView) -> Subscription {

    override fun invoke(model: BehaviorSubject<StimulusPresenter.Model>, view: StimulusView): Subscription = model
        .map(DisplayedChildSelector)
        .subscribe(view.displayedChild())
}
