/*
 * Turns phonemic cue clicks into cue playback. Each click takes the cue from the latest stimulus
 * model, and clicks whose model has no cue are dropped. The remaining cue URL then switches the
 * view state, is reported to the response controller and is played. The Subscription is returned.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import com.zenvoria.android.main.data.audio.AudioPlayer
import com.zenvoria.android.main.features.response.ResponseController
import rx.Observable
import rx.lang.kotlin.filterNotNull

internal object PhonemicCueUsedWiring : WireComponents {

  /**
   * Because of withLatestFrom, clicks that arrive before the state stream has emitted are dropped.
   */
  override fun invoke(
    view: StimulusView,
    state: Observable<StimulusPresenter.Model>,
    audio: AudioPlayer,
    responseController: ResponseController,
    dispatcher: StimulusBus
  ) =
    view.phonemicCueClicks()
      .withLatestFrom(state, PhonemicCueVoidPairing)
      .map(PhonemicCueOf)
      .filterNotNull()
      .doOnNext(view.switchPhonemicCueState())
      .doOnNext(PhonemicCueUsedSink(responseController))
      .subscribe(PhonemicCuePlayer(audio, view, dispatcher))
}
