package com.zenvoria.android.main.features.exercises.production.recording

import com.zenvoria.android.main.features.exercises.production.ProductionBus

class StopModelUpdater(
    private val dispatcher: ProductionBus
) : Function1<Void?, Unit> {
  override fun invoke(v: Void?) {
    // Ends the user turn and shows loading until the result. Other fields keep their defaults.
    dispatcher.send(RecordingPresenter.Model(
        started = false,
        loading = true))
  }
}
