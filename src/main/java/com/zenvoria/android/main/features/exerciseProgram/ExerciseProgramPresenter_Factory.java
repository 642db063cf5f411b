/*
 * Dagger Factory for ExerciseProgramPresenter. create stores a View provider and a ResourceManager
 * provider, and each get builds a new presenter with no members-injection step. Two requests
 * therefore yield two distinct presenters, unlike the factories here that return a companion's
 * shared instance.
 */
package com.zenvoria.android.main.features.exerciseProgram;

import com.zenvoria.android.main.data.resource.ResourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExerciseProgramPresenter_Factory implements Factory<ExerciseProgramPresenter> {
  private final Provider<ExerciseProgramMVP.View> viewProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public ExerciseProgramPresenter_Factory(Provider<ExerciseProgramMVP.View> viewProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.viewProvider = viewProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public ExerciseProgramPresenter get() {
    // ExerciseProgramPresenter takes no arguments; the providers are not asked.
    return new ExerciseProgramPresenter();
  }

  /**
   * The graph uses this static entry point at assembly time. It only wraps the two providers, so
   * no presenter exists until get is called.
   */
  public static Factory<ExerciseProgramPresenter> create(Provider<ExerciseProgramMVP.View> viewProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new ExerciseProgramPresenter_Factory(viewProvider, resourceManagerProvider);
  }
}
