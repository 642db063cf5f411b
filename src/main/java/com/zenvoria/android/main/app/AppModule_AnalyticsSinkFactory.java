/*
 * Assembles the AnalyticsSink by passing an Application, an AnalyticsBus and an AnalyticsLogger to
 * AppModule.analyticsSink(). The constructor only stores the three providers, and get() reads them
 * on each call. As a result, the sink's inputs are resolved lazily at every request. A null sink
 * becomes a NullPointerException.
 */
package com.zenvoria.android.main.app;

import android.app.Application;

import com.zenvoria.android.main.data.analytics.AnalyticsBus;
import com.zenvoria.android.main.data.analytics.AnalyticsLogger;
import com.zenvoria.android.main.data.analytics.AnalyticsSink;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_AnalyticsSinkFactory implements Factory<AnalyticsSink> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  private final Provider<AnalyticsBus> busProvider;

  /**
   * Supplies the third argument of analyticsSink(); any AnalyticsLogger binding fits.
   */
  private final Provider<AnalyticsLogger> ctApiLoggerProvider;

  public AppModule_AnalyticsSinkFactory(
      AppModule module,
      Provider<Application> appProvider,
      Provider<AnalyticsBus> busProvider,
      Provider<AnalyticsLogger> ctApiLoggerProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.busProvider = busProvider;
    this.ctApiLoggerProvider = ctApiLoggerProvider;
  }

  @Override
  public AnalyticsSink get() {
    // Java evaluates these get() calls left to right, so the Application comes first and the
    // logger last. If an earlier provider throws, the later ones are never asked.
    return Preconditions.checkNotNull(
        module.analyticsSink(appProvider.get(), busProvider.get(), ctApiLoggerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnalyticsSink> create(
      AppModule module,
      Provider<Application> appProvider,
      Provider<AnalyticsBus> busProvider,
      Provider<AnalyticsLogger> ctApiLoggerProvider) {
    return new AppModule_AnalyticsSinkFactory(module, appProvider, busProvider, ctApiLoggerProvider);
  }
}
