/*
 * Dagger subcomponent scoped to ProductionScreenState and obtained through
 * ExerciseComponent.production(). It injects the production screen, parade, exercise service and
 * RecordingView, so they share the same scoped instances.
 */
package com.zenvoria.android.main.features.exercises.production

import com.zenvoria.android.main.app.SingleIn
import com.zenvoria.android.main.features.exercises.production.recording.RecordingView
import com.zenvoria.android.parade.ProductionParade

import dagger.Subcomponent

@SingleIn(ProductionScreenState::class)
@Subcomponent
interface ProductionComponent {
  fun inject(productionScreen: ProductionScreen)
  fun inject(productionParade: ProductionParade)
  fun inject(productionExerciseService: ProductionExerciseService)
  fun inject(recordingView: RecordingView)
}
