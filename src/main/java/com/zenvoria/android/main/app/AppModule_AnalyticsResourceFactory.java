/*
 * Hands callers an AnalyticsService through the Factory interface, with
 * AppModule.analyticsResource() doing the actual construction and Preconditions refusing a null
 * service.
 */
package com.zenvoria.android.main.app;

import com.zenvoria.android.main.data.network.services.AnalyticsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds an AnalyticsService from the Retrofit instance that the provider yields each time get()
 * runs.
 */
public final class AppModule_AnalyticsResourceFactory implements Factory<AnalyticsService> {
  private final AppModule module;

  /**
   * Only stored by the constructor and not read there, so the Retrofit binding may be ready later
   * than this factory is created.
   */
  private final Provider<Retrofit> retroProvider;

  public AppModule_AnalyticsResourceFactory(
      AppModule module, Provider<Retrofit> retroProvider) {
    this.module = module;
    this.retroProvider = retroProvider;
  }

  @Override
  public AnalyticsService get() {
    // The Retrofit lookup finishes before analyticsResource() runs. A null service ends in
    // NullPointerException instead of reaching callers.
    return Preconditions.checkNotNull(
        module.analyticsResource(retroProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, typed as the Factory interface.
   */
  public static Factory<AnalyticsService> create(
      AppModule module, Provider<Retrofit> retroProvider) {
    return new AppModule_AnalyticsResourceFactory(module, retroProvider);
  }
}
