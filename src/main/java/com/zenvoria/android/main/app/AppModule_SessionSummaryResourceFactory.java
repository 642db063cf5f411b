/*
 * Builds a SessionSummaryResource by passing the Retrofit instance that retroProvider supplies to
 * AppModule.sessionSummaryResource(). The result is null-checked before it is returned.
 */
package com.zenvoria.android.main.app;

import com.zenvoria.android.scoring.SessionSummaryResource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_SessionSummaryResourceFactory
    implements Factory<SessionSummaryResource> {
  private final AppModule module;

  /**
   * Held without use until get(), so the Retrofit binding needs to work only when a resource is
   * requested.
   */
  private final Provider<Retrofit> retroProvider;

  public AppModule_SessionSummaryResourceFactory(AppModule module, Provider<Retrofit> retroProvider) {
    this.module = module;
    this.retroProvider = retroProvider;
  }

  @Override
  public SessionSummaryResource get() {
    // Both the Retrofit lookup and the module call repeat on every get(). A null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.sessionSummaryResource(retroProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SessionSummaryResource> create(AppModule module, Provider<Retrofit> retroProvider) {
    return new AppModule_SessionSummaryResourceFactory(module, retroProvider);
  }
}
