/*
 * Supplies a boolean Preference obtained by passing the RxSharedPreferences from prefsProvider to
 * AppModule.welcome(). Its input type matches what AppModule_PrefsFactory produces.
 */
package com.zenvoria.android.main.app;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_WelcomeFactory implements Factory<Preference<Boolean>> {
  private final AppModule module;

  /**
   * Only read inside get(), so the preferences store is looked up at each request.
   */
  private final Provider<RxSharedPreferences> prefsProvider;

  public AppModule_WelcomeFactory(
      AppModule module, Provider<RxSharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public Preference<Boolean> get() {
    // The preferences are fetched before welcome() runs. A null Preference throws
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.welcome(prefsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preference<Boolean>> create(
      AppModule module, Provider<RxSharedPreferences> prefsProvider) {
    return new AppModule_WelcomeFactory(module, prefsProvider);
  }
}
