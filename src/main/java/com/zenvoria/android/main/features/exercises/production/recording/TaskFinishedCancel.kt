/*
 * Cancels speech recognition each time a TaskFinished event appears on the stimulus bus, while
 * ofType drops every other event. The caller must unsubscribe the returned Subscription to stop
 * this.
 */
package com.zenvoria.android.main.features.exercises.production.recording

import com.zenvoria.android.main.data.recog.SpeechRecognitionClient
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusBus
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter

import rx.Subscription

object TaskFinishedCancel : Function2<SpeechRecognitionClient, StimulusBus, Subscription> {
  override fun invoke(speech: SpeechRecognitionClient, stimulusBus: StimulusBus): Subscription {
    return stimulusBus.toObservable()
        .ofType(StimulusPresenter.Events.TaskFinished::class.java)
        .subscribe(TaskFinishedCanceller(speech))
  }
}
