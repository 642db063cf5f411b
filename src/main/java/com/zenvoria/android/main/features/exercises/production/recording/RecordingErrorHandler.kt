package com.zenvoria.android.main.features.exercises.production.recording

import com.zenvoria.android.main.data.recog.FeedbackToUser
import com.zenvoria.android.main.data.recog.SpeechRecognitionClient
import com.zenvoria.android.main.features.exercises.production.ProductionBus
import com.zenvoria.android.parade.ProductionParade

class RecordingErrorHandler(private val parade: ProductionParade,
                            private val speech: SpeechRecognitionClient,
                            private val dispatcher: ProductionBus): Function1<Void?, Unit>{
    override fun invoke(params: Void?) {
        // Sets the parade flag first, then stops the speech client.
        parade.isApiCalled=true
        // Stop runs before the result is built, so power and latency are read after stopping. The
        // error result is an empty list with a fixed 300 maxPause and correct
        // false.
        speech.stop()

        //send empty response
        dispatcher.send(RecordingResults(ArrayList<String>(),
                        speech.peakPowerRMSdB,
                        speech.avgPowerRMSdB,
                        speech.latency(),
                        speech.javaClass.name,
                        pauseBetweenWords = HashMap(),
                        maxPause = 300,
                        correct = false,
                        feedbackToUser = FeedbackToUser()))
    }

}
