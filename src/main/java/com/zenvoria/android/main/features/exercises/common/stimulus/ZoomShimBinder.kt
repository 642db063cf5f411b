/*
 * On each image click, takes the latest model, logs a zoom event, then opens the zoom view for
 * that model's image. withLatestFrom drops clicks made before the first model arrives, and because
 * logging is a doOnNext it always runs before the zoom is shown.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import com.zenvoria.android.main.features.response.ResponseController
import com.zenvoria.android.parade.Parade

import rx.Observable
import rx.Subscription

object ZoomShimBinder : (
    StimulusView,
    Observable<StimulusPresenter.Model>,
    ResponseController,
    Parade<*>) -> Subscription {

  override fun invoke(view: StimulusView,
                      model: Observable<StimulusPresenter.Model>,
                      response: ResponseController,
                      parade: Parade<*>): Subscription {
    return view.imageClicks().withLatestFrom(model, ClickedModel)
        .doOnNext(ZoomEventLogger(response))
        .subscribe(ZoomImageShower(parade))
  }
}
