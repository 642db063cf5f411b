/*
 * Forwards each mark-correct signal to parade.markCorrect, passing the parade itself and the
 * speech client's speechRecognitionData as read at call time.
 */
package com.zenvoria.android.main.features.exercises.production.recording

import com.zenvoria.android.main.data.recog.SpeechRecognitionClient
import com.zenvoria.android.parade.ProductionParade

class MarkCorrectCallback(private val parade: ProductionParade, private val speech: SpeechRecognitionClient): Function1<Void?, Unit>{
    override fun invoke(params: Void?) {
        parade.markCorrect(parade, speech.speechRecognitionData)
    }

}
