/*
 * Routes each EnableRealTimeRecognition event from the production bus to a
 * RealTimeRecognitionEnabler, which installs real-time recognition on the speech client.
 */
package com.zenvoria.android.main.features.exercises.production.recording

import com.zenvoria.android.main.data.recog.SpeechRecognitionClient
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusBus
import com.zenvoria.android.main.features.exercises.production.ProductionBus
import rx.Subscription

object EnableRealTimeRecognitionBinder: Function4<ProductionBus, StimulusBus, SpeechRecognitionClient, RecordingView, Subscription>{
    override fun invoke(dispatcher: ProductionBus, stimulusBus: StimulusBus, speech: SpeechRecognitionClient, recordingView: RecordingView): Subscription {
        // ofType drops every other kind of bus event. The caller owns the returned Subscription
        // and must unsubscribe it to stop listening.
        return dispatcher
                .toObservable()
                .ofType(RecordingPresenter.RecordingEvent.EnableRealTimeRecognition::class.java)
                .subscribe(RealTimeRecognitionEnabler(recordingView, speech, stimulusBus))
    }
}
