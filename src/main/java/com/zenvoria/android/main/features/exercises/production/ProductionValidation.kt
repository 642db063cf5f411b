package com.zenvoria.android.main.features.exercises.production

import com.zenvoria.android.main.data.audio.AudioPlayer
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusBus
import com.zenvoria.android.main.features.exercises.production.recording.RecordingResults
import com.zenvoria.android.main.features.response.ResponseController
import com.zenvoria.android.parade.ProductionParade
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.filterNotNull

/**
 * Only RecordingResults are handled. withLatestFrom drops any result that arrives before the state
 * has emitted. The replay control is hidden for every result, null triples included. After the
 * 250 ms delay, work moves back to the main thread for sound and UI; null triples are filtered
 * out before any sound plays.
 */
internal val validate: (StimulusBus, ProductionBus, Observable<ProductionScreenState>, ResponseController, ProductionParade, AudioPlayer) -> Subscription = { stimulusBus, prodBus, state, response, parade, sound ->
    prodBus.toObservable()
        .ofType(RecordingResults::class.java)
        .withLatestFrom(state, ResultsWithStatePair)
        .map(ValidationMapper(parade, response))
        .doOnNext(ReplayHider(stimulusBus))
        .delay(250L, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .filterNotNull()
        .doOnNext(SoundFeedbackHandler(sound, stimulusBus))
        .filterNotNull()
        .doOnNext(TaskDoneNotifier(parade))
        .subscribe(ProductionBusRecorder(prodBus))
}
