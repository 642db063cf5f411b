/*
 * Exposes the Boolean from AppModule.showTabletUi() as a Factory binding.
 */
package com.zenvoria.android.main.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ShowTabletUiFactory implements Factory<Boolean> {
  private final AppModule module;

  public AppModule_ShowTabletUiFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    // Nothing is cached, so each get() re-reads showTabletUi(). A null Boolean throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.showTabletUi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Boolean> create(AppModule module) {
    return new AppModule_ShowTabletUiFactory(module);
  }
}
