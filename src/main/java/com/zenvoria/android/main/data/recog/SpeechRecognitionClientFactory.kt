package com.zenvoria.android.main.data.recog

import com.zenvoria.android.main.features.response.ResponseController
import java.io.File
import rx.Observable

/**
 * Singleton class to return object of type CTRecognitionClient
 */
object SpeechRecognitionClientFactory {

    /**
     * Injects the recognition server request into a CTRecognitionClient object
     */
    fun getSpeechRecognitionClient(responseController: ResponseController,
                                   recognitionServerRequest: (File) -> Observable<RecognitionServerResponse>): SpeechRecognitionClient {
        // Each call builds a new client with the given request function already set.
        return CTRecognitionClient(responseController).also {
            it.setVoiceRecognitionRequest(recognitionServerRequest)
        }
    }
}
