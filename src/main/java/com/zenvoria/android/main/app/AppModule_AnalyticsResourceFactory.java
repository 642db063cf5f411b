package com.zenvoria.android.main.app;

import com.zenvoria.android.main.data.analytics.AnalyticsResource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds an AnalyticsResource from the Retrofit instance that the provider yields each time get()
 * runs.
 */
public final class AppModule_AnalyticsResourceFactory implements Factory<AnalyticsResource> {
  private final AppModule module;

  private final Provider<Retrofit> retroProvider;

  public AppModule_AnalyticsResourceFactory(
      AppModule module, Provider<Retrofit> retroProvider) {
    this.module = module;
    this.retroProvider = retroProvider;
  }

  @Override
  public AnalyticsResource get() {
    // The Retrofit provider is asked first, on every get(). A null result from the module throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.analyticsResource(retroProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnalyticsResource> create(
      AppModule module, Provider<Retrofit> retroProvider) {
    return new AppModule_AnalyticsResourceFactory(module, retroProvider);
  }
}
