/*
 * Offers the FirebaseAnalytics instance from AppModule.firebaseLogger() through the Factory
 * interface, refusing null.
 */
package com.zenvoria.android.main.app;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_FirebaseLoggerFactory implements Factory<FirebaseAnalytics> {
  private final AppModule module;

  public AppModule_FirebaseLoggerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAnalytics get() {
    // Each get() calls firebaseLogger() anew. A null return throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.firebaseLogger(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FirebaseAnalytics> create(AppModule module) {
    return new AppModule_FirebaseLoggerFactory(module);
  }
}
