/*
 * Supplies DashboardStore by returning the object from DashboardStore.Companion.getInstance. The
 * dashboard bus provider passed to create is kept in a field.
 */
package com.zenvoria.android.main.features.dashboard;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardStore_Factory implements Factory<DashboardStore> {
  private final Provider<DashboardBus> busProvider;

  public DashboardStore_Factory(Provider<DashboardBus> busProvider) {  
    this.busProvider = busProvider;
  }

  @Override
  public DashboardStore get() {  
    // The one shared DashboardStore; the providers are not asked.
    return DashboardStore.Companion.getInstance();
  }

  public static Factory<DashboardStore> create(Provider<DashboardBus> busProvider) {  
      return new DashboardStore_Factory(busProvider);
  }
}
