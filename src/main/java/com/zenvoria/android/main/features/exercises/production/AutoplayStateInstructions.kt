/*
 * Extracts the instructions from a production screen state; the result may be null, which
 * AutoplayStream filters out.
 */
package com.zenvoria.android.main.features.exercises.production

import com.zenvoria.android.main.features.exercises.common.instructions.ExerciseInstructions

internal object AutoplayStateInstructions : (ProductionScreenState) -> ExerciseInstructions? {
  override fun invoke(state: ProductionScreenState) = state.instructions()
}
