/*
 * Exposes the string Preference returned by AppModule.appSource() as a Factory and refuses a null
 * result.
 */
package com.zenvoria.android.main.app;

import com.f2prateek.rx.preferences.Preference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_AppSourceFactory implements Factory<Preference<String>> {
  private final AppModule module;

  public AppModule_AppSourceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Preference<String> get() {
    // get() keeps no copy, so each call asks appSource() again. A null Preference throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.appSource(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preference<String>> create(AppModule module) {
    return new AppModule_AppSourceFactory(module);
  }
}
