/*
 * Subscribes to the stimulus bus, keeps only StimulusAudioReplay events and hands each one to an
 * AudioReplayParadeHandler bound to the given parade.
 */
package com.zenvoria.android.main.features.exercises.production

import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusBus
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter.Events
import com.zenvoria.android.parade.ProductionParade
import rx.Subscription

internal object AudioReplaySubscriber : (StimulusBus, ProductionParade) -> Subscription {
  /**
   * Forwarding continues until the caller unsubscribes the returned Subscription.
   */
  override fun invoke(stimulusBus: StimulusBus, parade: ProductionParade) =
    stimulusBus.toObservable()
      .ofType(Events.StimulusAudioReplay::class.java)
      .subscribe(AudioReplayParadeHandler(parade))
}
