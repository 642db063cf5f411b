/*
 * Extracts the exercise instructions from a production screen state for ProductionScreen's
 * subscription.
 */
package com.zenvoria.android.main.features.exercises.production

import com.zenvoria.android.main.features.exercises.common.instructions.ExerciseInstructions

internal val StateInstructions: (ProductionScreenState) -> ExerciseInstructions = { it.instructions() }
