/*
 * Supplies the Boolean from AppModule.isPortrait() as a Factory binding.
 */
package com.zenvoria.android.main.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_IsPortraitFactory implements Factory<Boolean> {
  private final AppModule module;

  public AppModule_IsPortraitFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    // No caching happens here: every get() asks isPortrait() again, and a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.isPortrait(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Boolean> create(AppModule module) {
    return new AppModule_IsPortraitFactory(module);
  }
}
