/*
 * Dagger module that hands the view passed to its constructor to the graph, so it must be built
 * with that view before the component.
 */
package com.zenvoria.android.main.features.exerciseProgram

import com.zenvoria.android.main.app.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class ExerciseProgramModule(val view: ExerciseProgramMVP.View) {
  @Provides @FragmentScope
  fun provideAddPatientView(): ExerciseProgramMVP.View {
    return view
  }
}
