/*
 * Exposes Vibrator through the factory interface, with get taking its value from
 * Vibrator.Companion.getInstance.
 */
package com.zenvoria.android.main.ui;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Vibrator_Factory implements Factory<Vibrator> {
  private final Provider<Application> appProvider;

  public Vibrator_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public Vibrator get() {
    // Vibrator is a single shared instance.
    return Vibrator.Companion.getInstance();
  }

  public static Factory<Vibrator> create(Provider<Application> appProvider) {
    return new Vibrator_Factory(appProvider);
  }
}
