/*
 * Turns semantic cue clicks into cue playback. Each click is combined with the latest model into
 * its semantic cue, and null cues are filtered out. Each remaining URL is reported to the response
 * controller, switches the view state and is played, and the Subscription is returned.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import com.zenvoria.android.main.data.audio.AudioPlayer
import com.zenvoria.android.main.features.response.ResponseController
import rx.Observable
import rx.lang.kotlin.filterNotNull

internal object SemanticCueUsedWiring : WireComponents {

  override fun invoke(
    view: StimulusView,
    state: Observable<StimulusPresenter.Model>,
    audio: AudioPlayer,
    responseController: ResponseController,
    dispatcher: StimulusBus
  ) =
      view.semanticCueClicks()
          .withLatestFrom(state, SemanticCueOfLatest)
          .filterNotNull()
          .doOnNext(SemanticCueUsedSink(responseController))
          .doOnNext(view.switchSemanticCueState())
          .subscribe(SemanticCuePlayer(audio, view, dispatcher))
}
