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
    // A new Vibrator is built on every call, using whatever Application appProvider returns.
    return new Vibrator(appProvider.get());
  }

  public static Factory<Vibrator> create(Provider<Application> appProvider) {
    return new Vibrator_Factory(appProvider);
  }
}
