/*
 * Reports whether instructions carry a non-empty audio list, returning null rather than false when
 * the audio list is absent.
 */
package com.zenvoria.android.main.features.exercises.production

import com.zenvoria.android.main.features.exercises.common.instructions.ExerciseInstructions

internal object AutoplayHasAudio : (ExerciseInstructions) -> Boolean? {
  override fun invoke(instructions: ExerciseInstructions): Boolean? {
    val audio = instructions.audio
    return audio?.isNotEmpty()
  }
}
