/*
 * Hands Dagger the Application that AppModule.app returns, asking the module again on every get
 * instead of keeping the result. create is the static entry point that wraps a module.
 */
package com.zenvoria.android.main.app;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Application from app().
 */
public final class AppModule_AppFactory implements Factory<Application> {
  private final AppModule module;

  public AppModule_AppFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    // Null from app() throws NullPointerException.
    return Preconditions.checkNotNull(
        module.app(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Application> create(AppModule module) {
    return new AppModule_AppFactory(module);
  }
}
