/*
 * For each enable event, builds a new RealTimeRecogManager and installs it on the speech client
 * with setRealTimeRecogManager. The manager gets the view's context, the event's contextPhrase and
 * a callback that posts recognized text to the stimulus bus.
 */
package com.zenvoria.android.main.features.exercises.production.recording

import com.zenvoria.android.main.data.recog.RealTimeRecogManager
import com.zenvoria.android.main.data.recog.SpeechRecognitionClient
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusBus

class RealTimeRecognitionEnabler(private val recordingView: RecordingView,
                                 private val speech: SpeechRecognitionClient,
                                 private val stimulusBus: StimulusBus): Function1<RecordingPresenter.RecordingEvent.EnableRealTimeRecognition, Unit>{
    override fun invoke(event: RecordingPresenter.RecordingEvent.EnableRealTimeRecognition) {
        // contextPhrase is read from the event itself, so each enable event can bring its own
        // phrase.
        val realTimeRecogManager = RealTimeRecogManager(
            recordingView.context,
            event.contextPhrase,
            RealTimeRecognitionCallback(stimulusBus))
        speech.setRealTimeRecogManager(realTimeRecogManager)
    }

}
