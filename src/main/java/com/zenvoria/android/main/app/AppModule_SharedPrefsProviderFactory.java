/*
 * Supplies a SharedPrefsHelperProvider made by AppModule.sharedPrefsProvider() from the
 * Application that appProvider yields, rejecting null.
 */
package com.zenvoria.android.main.app;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_SharedPrefsProviderFactory
    implements Factory<SharedPrefsHelperProvider> {
  private final AppModule module;

  /**
   * Only stored here. The Application is fetched when get() runs, so the helper is built with
   * whatever that provider returns then.
   */
  private final Provider<Application> appProvider;

  public AppModule_SharedPrefsProviderFactory(
      AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public SharedPrefsHelperProvider get() {
    // The Application lookup completes before sharedPrefsProvider() is called. A null helper
    // becomes NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.sharedPrefsProvider(appProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPrefsHelperProvider> create(
      AppModule module, Provider<Application> appProvider) {
    return new AppModule_SharedPrefsProviderFactory(module, appProvider);
  }
}
