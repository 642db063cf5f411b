/*
 * Produces a TaskResource via AppModule.taskResource(), using the Retrofit instance that
 * retroProvider supplies at request time, and refuses a null result.
 */
package com.zenvoria.android.main.app;

import com.zenvoria.android.main.features.tasks.TaskResource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_TaskResourceFactory implements Factory<TaskResource> {
  private final AppModule module;

  /**
   * Not read in the constructor, so Retrofit is resolved separately on each get().
   */
  private final Provider<Retrofit> retroProvider;

  public AppModule_TaskResourceFactory(AppModule module, Provider<Retrofit> retroProvider) {
    this.module = module;
    this.retroProvider = retroProvider;
  }

  @Override
  public TaskResource get() {
    // Retrofit is fetched first and then passed in. A null TaskResource throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.taskResource(retroProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaskResource> create(AppModule module, Provider<Retrofit> retroProvider) {
    return new AppModule_TaskResourceFactory(module, retroProvider);
  }
}
