/*
 * Takes each recognized string and sends it unchanged as a VoiceRecognized event on the stimulus
 * bus.
 */
package com.zenvoria.android.main.features.exercises.production.recording

import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusBus
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter

class RealTimeRecognitionCallback(private val stimulusBus: StimulusBus): Function1<String,Unit>{
    override fun invoke(recognizedVoice: String) {
        stimulusBus.send(StimulusPresenter.Events.VoiceRecognized(recognizedVoice))
    }

}
