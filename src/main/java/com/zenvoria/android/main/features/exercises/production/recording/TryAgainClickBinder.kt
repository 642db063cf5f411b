/*
 * Connects try-again clicks to a TryAgainHandler and returns the subscription for the caller to
 * unsubscribe.
 */
package com.zenvoria.android.main.features.exercises.production.recording

import com.zenvoria.android.main.data.audio.AudioPlayer
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusBus
import com.zenvoria.android.main.features.exercises.production.ProductionBus
import rx.Subscription

internal object TryAgainClickBinder : (RecordingView, ProductionBus, StimulusBus, AudioPlayer) -> Subscription {

    override operator fun invoke(
        view: RecordingView,
        production: ProductionBus,
        stimulus: StimulusBus,
        audio: AudioPlayer
    ): Subscription {
        // One handler instance serves every click. Each click resets the audio and sends both the
        // fresh model and the TryAgainUsed event again.
        return view.tryAgainClicks()
                .subscribe(
                        TryAgainHandler(audio, production, stimulus)
                )
    }

}
