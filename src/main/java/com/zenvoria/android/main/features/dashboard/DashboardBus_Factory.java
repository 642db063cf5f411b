/*
 * Supplies DashboardBus by taking the companion's getInstance result, running the stored
 * MembersInjector over it and returning that same object.
 */
package com.zenvoria.android.main.features.dashboard;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DashboardBus_Factory implements Factory<DashboardBus> {
  private final MembersInjector<DashboardBus> dashboardBusMembersInjector;

  public DashboardBus_Factory(MembersInjector<DashboardBus> dashboardBusMembersInjector) {  
    this.dashboardBusMembersInjector = dashboardBusMembersInjector;
  }

  /**
   * MembersInjectors.injectMembers applies the injector and then returns its argument. As a
   * result, every get runs injection on the shared bus again.
   */
  @Override
  public DashboardBus get() {  
    // The one shared DashboardBus.
    return MembersInjectors.injectMembers(dashboardBusMembersInjector, DashboardBus.Companion.getInstance());
  }

  public static Factory<DashboardBus> create(MembersInjector<DashboardBus> dashboardBusMembersInjector) {  
      return new DashboardBus_Factory(dashboardBusMembersInjector);
  }
}
