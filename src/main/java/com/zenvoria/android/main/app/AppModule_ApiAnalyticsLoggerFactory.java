/*
 * Builds the AnalyticsLogger from an AnalyticsService and a UserStore via
 * AppModule.apiAnalyticsLogger(). Its input type is what AppModule_AnalyticsResourceFactory
 * produces, and its output type is what AppModule_AnalyticsSinkFactory consumes. The logger
 * therefore stands between the network service and the sink.
 */
package com.zenvoria.android.main.app;

import com.zenvoria.android.main.data.analytics.AnalyticsLogger;
import com.zenvoria.android.main.data.network.services.AnalyticsService;
import com.zenvoria.android.main.features.user.UserStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ApiAnalyticsLoggerFactory implements Factory<AnalyticsLogger> {
  private final AppModule module;

  private final Provider<AnalyticsService> analyticsResourceProvider;

  private final Provider<UserStore> userStoreProvider;

  public AppModule_ApiAnalyticsLoggerFactory(
      AppModule module,
      Provider<AnalyticsService> analyticsResourceProvider,
      Provider<UserStore> userStoreProvider) {
    this.module = module;
    this.analyticsResourceProvider = analyticsResourceProvider;
    this.userStoreProvider = userStoreProvider;
  }

  @Override
  public AnalyticsLogger get() {
    // The service is fetched before the user store, and both providers are asked again on every
    // get(). A null logger raises NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.apiAnalyticsLogger(analyticsResourceProvider.get(), userStoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnalyticsLogger> create(
      AppModule module,
      Provider<AnalyticsService> analyticsResourceProvider,
      Provider<UserStore> userStoreProvider) {
    return new AppModule_ApiAnalyticsLoggerFactory(
        module, analyticsResourceProvider, userStoreProvider);
  }
}
