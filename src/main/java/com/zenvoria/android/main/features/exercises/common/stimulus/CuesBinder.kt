/*
 * Wires the cues button: each click first reports a cue menu event, then hides the cues button,
 * and finally shows the cues, in that order. The caller must hold the returned subscription to end
 * the binding.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import com.zenvoria.android.main.features.response.ResponseController

import rx.Subscription

internal object CuesBinder : (StimulusView, ResponseController) -> Subscription {

    override fun invoke(
        view: StimulusView,
        responseController: ResponseController,
    ): Subscription = view.cuesButtonClicks()
        .doOnNext(CueMenuEventSender(responseController))
        .doOnNext(view.hideCuesButton())
        .subscribe(view.showCues())
}
