/*
 * Connects replay taps on the view to audio playback. Each tap first goes to the response
 * controller. It is then combined with the latest non-null value taken from the model and passed
 * to the replay dispatch.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import com.zenvoria.android.main.data.audio.AudioPlayer
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter.Model
import com.zenvoria.android.main.features.response.ResponseController
import rx.Observable
import rx.Subscription
import rx.lang.kotlin.filterNotNull

object StimulusAudioReplayLambda
    : (
        StimulusView,
        ResponseController,
        Observable<Model>,
        AudioPlayer,
        StimulusBus) -> Subscription
by ({ view, actor, model, audio, dispatcher ->
    view.audioReplays()
            .doOnNext(StimulusAudioReplayAction(actor))
            .withLatestFrom(
                    model.map(StimulusAudioReplayModelReplay).filterNotNull(),
                    StimulusAudioReplayPassThrough)
            .subscribe(StimulusAudioReplayDispatch(audio, dispatcher))
})
