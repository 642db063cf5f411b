/*
 * On each speech error, first reports RecordingFinished on the stimulus bus. RecordingErrorHandler
 * then stops the client and sends an empty RecordingResults on the production bus.
 */
package com.zenvoria.android.main.features.exercises.production.recording

import com.zenvoria.android.main.data.recog.SpeechRecognitionClient
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusBus
import com.zenvoria.android.main.features.exercises.production.ProductionBus
import com.zenvoria.android.parade.ProductionParade
import rx.Subscription

object RecordingErrorBinder: Function4<ProductionParade, SpeechRecognitionClient, ProductionBus, StimulusBus, Subscription> {
    override fun invoke(parade: ProductionParade, speech: SpeechRecognitionClient, dispatcher: ProductionBus, stimulusBus: StimulusBus): Subscription {
        return speech.error
                .doOnNext(RecordingErrorFinisher(stimulusBus))
                .subscribe(RecordingErrorHandler(parade, speech, dispatcher))
    }

}
