/*
 * Produces a SessionResource through AppModule.sessionResource(), giving it the Retrofit instance
 * from retroProvider, and refuses a null result.
 */
package com.zenvoria.android.main.app;

import com.zenvoria.android.scoring.SessionResource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_SessionResourceFactory implements Factory<SessionResource> {
  private final AppModule module;

  /**
   * Read only in get(), never in the constructor, so each request resolves Retrofit again.
   */
  private final Provider<Retrofit> retroProvider;

  public AppModule_SessionResourceFactory(AppModule module, Provider<Retrofit> retroProvider) {
    this.module = module;
    this.retroProvider = retroProvider;
  }

  @Override
  public SessionResource get() {
    // A null SessionResource from the module raises NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNull(
        module.sessionResource(retroProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SessionResource> create(AppModule module, Provider<Retrofit> retroProvider) {
    return new AppModule_SessionResourceFactory(module, retroProvider);
  }
}
