/*
 * On each graphemic cue click, runs the latest model through GraphemicCueSelector and drops null
 * results. GraphemicCueHandler then reports to the response controller and the bus before the view
 * toggles the cue's state.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import com.zenvoria.android.main.features.response.ResponseController

import rx.Observable
import rx.Subscription
import rx.lang.kotlin.filterNotNull

internal object GraphemicCueUsed : (
    StimulusView,
    Observable<StimulusPresenter.Model>,
    ResponseController,
    StimulusBus) -> Subscription {

  override fun invoke(view: StimulusView, state: Observable<StimulusPresenter.Model>,
      responseController: ResponseController, dispatcher: StimulusBus): Subscription {
    // withLatestFrom drops any click that arrives before the state stream has emitted its first
    // model.
    return view.graphemicCueClicks().withLatestFrom(state, GraphemicCueSelector)
        .filterNotNull()
        .doOnNext(GraphemicCueHandler(responseController, dispatcher))
        .subscribe(view.switchGraphemicCueState())
  }

}
