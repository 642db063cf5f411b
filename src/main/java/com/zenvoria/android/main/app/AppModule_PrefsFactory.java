/*
 * Exposes the RxSharedPreferences from AppModule.prefs() through the Factory interface, rejecting
 * null.
 */
package com.zenvoria.android.main.app;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_PrefsFactory implements Factory<RxSharedPreferences> {
  private final AppModule module;

  public AppModule_PrefsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RxSharedPreferences get() {
    // Each call goes back to prefs(), since nothing is stored here. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.prefs(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxSharedPreferences> create(AppModule module) {
    return new AppModule_PrefsFactory(module);
  }
}
