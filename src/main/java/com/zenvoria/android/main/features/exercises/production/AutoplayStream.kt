/*
 * Builds the autoplay pipeline for a production screen. From the state stream it takes the first
 * instructions whose audio list is non-empty and runs AutoplayInstructionsHandler on them. For
 * autoplay it then listens to audio events, pairing each with the latest stimulus. The first ended
 * event finishes the stimulus if it was an interruption, or starts it if it was FINISHED.
 */
package com.zenvoria.android.main.features.exercises.production

import com.zenvoria.android.main.data.audio.AudioPlayer
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusBus
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter.Events
import com.zenvoria.android.share.taskdata.naming.NamingPictureTaskData
import rx.Observable
import rx.Subscription
import rx.lang.kotlin.filterNotNull

internal object AutoplayStream : (Observable<ProductionScreenState>, AudioPlayer, ProductionBus, StimulusBus, NamingPictureTaskData) -> Subscription {
  /**
   * The also block sends SetCuesButtonEnabled(false) when invoke is called, before any state
   * arrives. first() makes the instructions handler run once, and take(1) stops after the first
   * FINISHED or INTERRUPTED event.
   */
  override fun invoke(
      state: Observable<ProductionScreenState>,
      audio: AudioPlayer,
      productionBus: ProductionBus,
      dispatcher: StimulusBus,
      data: NamingPictureTaskData) = state
      .also {
        // default to off
        dispatcher.send(Events.SetCuesButtonEnabled(false))
      }
      .map(AutoplayStateInstructions::invoke)
      .filterNotNull()
      .filter(AutoplayHasAudio::invoke)
      .first()
      .doOnNext(AutoplayInstructionsHandler(audio, dispatcher, productionBus, data))
      .filter(AutoplayOrDefault::invoke)
      .flatMap(AutoplayAudioEvents(audio)::invoke)
      .withLatestFrom(state, AutoplayStimulusPair::invoke)
      .filter(AutoplayEndedFilter::invoke)
      .take(1)
      .doOnNext(AutoplayInterruptHandler(dispatcher))
      .filter(AutoplayFinishedFilter::invoke)
      .subscribe(AutoplayStartSender(dispatcher))
}
