/*
 * Dagger Factory that exposes ExerciseProgramModule.provideAddPatientView as the source of
 * ExerciseProgramMVP.View, calling the module method again on each get.
 */
package com.zenvoria.android.main.features.exerciseProgram;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExerciseProgramModule_ProvideAddPatientViewFactory implements Factory<ExerciseProgramMVP.View> {
  private final ExerciseProgramModule module;

  public ExerciseProgramModule_ProvideAddPatientViewFactory(ExerciseProgramModule module) {
    this.module = module;
  }

  @Override
  public ExerciseProgramMVP.View get() {
    // A null result raises NullPointerException carrying this message instead of reaching a
    // consumer, because the binding is not declared nullable.
    return Preconditions.checkNotNull(module.provideAddPatientView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExerciseProgramMVP.View> create(ExerciseProgramModule module) {
    return new ExerciseProgramModule_ProvideAddPatientViewFactory(module);
  }
}
