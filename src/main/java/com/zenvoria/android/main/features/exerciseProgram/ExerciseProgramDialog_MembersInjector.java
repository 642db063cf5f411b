/*
 * Dagger MembersInjector for ExerciseProgramDialog, built by create around an
 * ExerciseProgramPresenter provider that is held for the injector's lifetime. Each injectMembers
 * call validates the dialog passed to it.
 */
package com.zenvoria.android.main.features.exerciseProgram;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExerciseProgramDialog_MembersInjector implements MembersInjector<ExerciseProgramDialog> {
  private final Provider<ExerciseProgramPresenter> presenterProvider;

  public ExerciseProgramDialog_MembersInjector(Provider<ExerciseProgramPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExerciseProgramDialog> create(
      Provider<ExerciseProgramPresenter> presenterProvider) {
    return new ExerciseProgramDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ExerciseProgramDialog instance) {
    // A null dialog raises NullPointerException, so a call made before the dialog exists fails at
    // this point.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // ExerciseProgramDialog takes its collaborators from their shared instances; there is no field to set.
  }
}
