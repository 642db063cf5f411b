/*
 * Supplies the AnalyticsBus that AppModule.analyticsBus() returns through the Factory interface,
 * so a dependency graph can request the bus without calling the module directly.
 */
package com.zenvoria.android.main.app;

import com.zenvoria.android.main.data.analytics.AnalyticsBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_AnalyticsBusFactory implements Factory<AnalyticsBus> {
  private final AppModule module;

  public AppModule_AnalyticsBusFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsBus get() {
    // No instance is cached here, so each get() asks analyticsBus() again. A null result throws
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.analyticsBus(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnalyticsBus> create(AppModule module) {
    return new AppModule_AnalyticsBusFactory(module);
  }
}
