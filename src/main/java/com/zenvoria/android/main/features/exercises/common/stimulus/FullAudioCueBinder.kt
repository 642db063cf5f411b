/*
 * Binds the full audio cue button: each click is paired with the latest model and reduced to that
 * model's full audio cue list, and clicks with no such list are dropped. Each remaining list
 * switches the cue button state, reports an audio repeat event and is then played.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import com.zenvoria.android.main.data.audio.AudioPlayer
import com.zenvoria.android.main.features.response.ResponseController

import rx.Observable
import rx.Subscription
import rx.lang.kotlin.filterNotNull

internal object FullAudioCueBinder :
(StimulusView, Observable<StimulusPresenter.Model>, AudioPlayer, ResponseController,
    StimulusBus) -> Subscription {

    /**
     * Because of withLatestFrom, clicks that arrive before the state has emitted even once are
     * dropped.
     */
    override fun invoke(
        view: StimulusView,
        state: Observable<StimulusPresenter.Model>,
        audio: AudioPlayer,
        responseController: ResponseController,
        dispatcher: StimulusBus,
    ): Subscription = view.fullAudioCueClicks()
        .withLatestFrom(state, FullAudioCueModelSelector)
        .map(FullAudioCueListSelector)
        .filterNotNull()
        .doOnNext(view.switchFullAudioCueState())
        .doOnNext(FullAudioCueEventSender(responseController))
        .subscribe(FullAudioCuePlayer(audio, view, dispatcher))
}
