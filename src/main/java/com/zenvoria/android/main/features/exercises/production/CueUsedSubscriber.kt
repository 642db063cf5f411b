/*
 * Subscribes to the stimulus bus, keeps only CueUsed events and passes each one to a
 * CueUsedParadeHandler for the given parade. The caller holds the returned Subscription to stop
 * forwarding.
 */
package com.zenvoria.android.main.features.exercises.production

import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusBus
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter.Events
import com.zenvoria.android.parade.ProductionParade
import rx.Subscription

internal object CueUsedSubscriber : (StimulusBus, ProductionParade) -> Subscription {
  override fun invoke(stimulusBus: StimulusBus, parade: ProductionParade) =
    stimulusBus.toObservable()
      .ofType(Events.CueUsed::class.java)
      .subscribe(CueUsedParadeHandler(parade))
}
