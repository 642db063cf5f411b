/*
 * Turns each accepted next tap into three steps in order: the power display is reset to 0, the
 * skip-word button is hidden, and parade.nextClick is called.
 */
package com.zenvoria.android.main.features.exercises.production.recording

import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusBus
import com.zenvoria.android.parade.ProductionParade
import java.util.concurrent.TimeUnit
import rx.Subscription

object NextBinder: Function3<RecordingView, ProductionParade, StimulusBus, Subscription> {
    override fun invoke(view: RecordingView, parade: ProductionParade, stimulusBus: StimulusBus): Subscription {
        // ignore repeated next taps within 5 seconds
        return view.next()
                .throttleFirst(5, TimeUnit.SECONDS)
                .doOnNext(PowerResetOnNext(view))
                .doOnNext(HideSkipWordAction(stimulusBus))
                .subscribe(NextClickAction(parade))
    }

}
