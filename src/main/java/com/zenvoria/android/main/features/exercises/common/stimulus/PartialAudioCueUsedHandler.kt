/*
 * Turns partial audio cue clicks into playback. Each clicked index is paired with the latest
 * model, mapped to that index's cue list, and dropped when the list is null. Each remaining list
 * is logged as a stimulus audio repeat and then played. The returned Subscription owns the whole
 * chain.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import com.zenvoria.android.main.data.audio.AudioPlayer
import com.zenvoria.android.main.features.response.ResponseController

import rx.Observable
import rx.Subscription
import rx.lang.kotlin.filterNotNull

internal object PartialAudioCueUsedHandler : (StimulusView, Observable<StimulusPresenter.Model>, AudioPlayer, ResponseController, StimulusBus) -> Subscription {

    override fun invoke(
        view: StimulusView,
        state: Observable<StimulusPresenter.Model>,
        audio: AudioPlayer,
        responseController: ResponseController,
        dispatcher: StimulusBus
    ) = view.partialAudioCueClicks()
        .withLatestFrom(state, PartialCueIndexPairing)
        .map(PartialCueLookup)
        .filterNotNull()
        .doOnNext(PartialCueRepeatLogger(responseController))
        .subscribe(PartialCuePlayback(view, audio, dispatcher))
}
