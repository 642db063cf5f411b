/*
 * Fragment-scoped subcomponent that injects ExerciseProgramDialog using ExerciseProgramModule's
 * bindings.
 */
package com.zenvoria.android.main.features.exerciseProgram

import com.zenvoria.android.main.app.FragmentScope
import dagger.Subcomponent

@FragmentScope
@Subcomponent(modules = arrayOf(ExerciseProgramModule::class))
interface ExerciseProgramComponent {
  fun inject(fragment: ExerciseProgramDialog)
}
