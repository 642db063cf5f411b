package com.zenvoria.android.main.features.exercises.common.stimulus

import com.zenvoria.android.main.data.audio.AudioPlayer
import com.zenvoria.android.main.features.response.ResponseController
import rx.Observable
import rx.Subscription

/**
 * Wires one cue button of the stimulus view to the model stream, the audio player, the response
 * controller and the stimulus bus; the caller owns the returned Subscription.
 */
internal interface WireComponents : (
    StimulusView,
    Observable<StimulusPresenter.Model>,
    AudioPlayer,
    ResponseController,
    StimulusBus) -> Subscription
