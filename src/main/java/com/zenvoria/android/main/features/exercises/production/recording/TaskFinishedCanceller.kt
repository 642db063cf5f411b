/*
 * Cancels the speech client's recognition for a TaskFinished event; the event's own fields are not
 * read, only its arrival matters.
 */
package com.zenvoria.android.main.features.exercises.production.recording

import com.zenvoria.android.main.data.recog.SpeechRecognitionClient
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter

class TaskFinishedCanceller(
    private val speech: SpeechRecognitionClient
) : Function1<StimulusPresenter.Events.TaskFinished, Unit> {
  override fun invoke(finished: StimulusPresenter.Events.TaskFinished) {
    speech.cancel()
  }
}
