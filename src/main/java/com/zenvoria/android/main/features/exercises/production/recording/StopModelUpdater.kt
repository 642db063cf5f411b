package com.zenvoria.android.main.features.exercises.production.recording

import com.zenvoria.android.main.features.exercises.production.ProductionBus

class StopModelUpdater(
    private val dispatcher: ProductionBus
) : Function1<Void?, Unit> {
  override fun invoke(v: Void?) {
    // Hides the user turn and marks it stopped. Other fields keep their defaults.
    dispatcher.send(RecordingPresenter.Model(
        showUserTurn = false,
        userTurnStopped = true))
  }
}
