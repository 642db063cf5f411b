/*
 * Connects the view's markCorrect stream to a MarkCorrectCallback, so each mark-correct signal
 * records the speech client's current recognition data on the parade.
 */
package com.zenvoria.android.main.features.exercises.production.recording

import com.zenvoria.android.main.data.recog.SpeechRecognitionClient
import com.zenvoria.android.parade.ProductionParade
import rx.Subscription

object MarkCorrectBinder: Function3<RecordingView, ProductionParade, SpeechRecognitionClient, Subscription>{
    override fun invoke(view: RecordingView, parade: ProductionParade, speech: SpeechRecognitionClient): Subscription {
        // The caller keeps the returned Subscription and unsubscribes it to detach the callback.
        return view
                .markCorrect()
                .subscribe(MarkCorrectCallback(parade, speech))
    }

}
