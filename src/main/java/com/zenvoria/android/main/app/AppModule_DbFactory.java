/*
 * Supplies the Database returned by AppModule.db() as a Factory, rejecting null.
 */
package com.zenvoria.android.main.app;

import com.zenvoria.android.main.Database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_DbFactory implements Factory<Database> {
  private final AppModule module;

  public AppModule_DbFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Database get() {
    // Nothing is cached, so each get() calls db() again. Whether callers share one Database
    // depends on that method.
    return Preconditions.checkNotNull(
        module.db(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Database> create(AppModule module) {
    return new AppModule_DbFactory(module);
  }
}
