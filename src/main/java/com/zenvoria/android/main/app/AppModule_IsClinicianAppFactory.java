/*
 * Exposes the Boolean from AppModule.isClinicianApp() as a Factory, so the value can be requested
 * like any other binding.
 */
package com.zenvoria.android.main.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_IsClinicianAppFactory implements Factory<Boolean> {
  private final AppModule module;

  public AppModule_IsClinicianAppFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    // A null Boolean is rejected here with NullPointerException. Each get() re-reads
    // isClinicianApp().
    return Preconditions.checkNotNull(
        module.isClinicianApp(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Boolean> create(AppModule module) {
    return new AppModule_IsClinicianAppFactory(module);
  }
}
