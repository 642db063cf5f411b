/*
 * Turns instruction clicks into replays: each click reads the latest screen state, extracts its
 * instruction audio, drops null or empty lists, and hands the rest to PlayInstructions.
 */
package com.zenvoria.android.main.features.exercises.production

import com.zenvoria.android.main.data.audio.AudioPlayer
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusBus
import rx.Observable
import rx.Subscription
import rx.lang.kotlin.filterNotNull

internal object SubscribeInstructionsClick : (ProductionScreen, Observable<ProductionScreenState>, StimulusBus, AudioPlayer) -> Subscription {
    override fun invoke(view: ProductionScreen, state: Observable<ProductionScreenState>, stimulusBus: StimulusBus, audio: AudioPlayer): Subscription {
        return view.instructionsClick()
                .withLatestFrom(state, { click, screenState -> InstructionsOf.invoke(click, screenState) })
                .filterNotNull()
                .filter(IsNotEmpty::invoke)
                .subscribe(PlayInstructions(audio, stimulusBus))
    }
}
