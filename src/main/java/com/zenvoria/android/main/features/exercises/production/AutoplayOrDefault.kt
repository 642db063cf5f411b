/*
 * Reads the autoplay flag from instructions, treating a null flag as false.
 */
package com.zenvoria.android.main.features.exercises.production

import com.zenvoria.android.main.features.exercises.common.instructions.ExerciseInstructions

internal object AutoplayOrDefault : (ExerciseInstructions) -> Boolean {
  override fun invoke(instructions: ExerciseInstructions) = instructions.autoplay ?: false
}
