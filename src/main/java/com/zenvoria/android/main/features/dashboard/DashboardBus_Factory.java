package com.zenvoria.android.main.features.dashboard;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * DashboardBus has only field injection, so this factory uses the no-argument constructor.
 */
public final class DashboardBus_Factory implements Factory<DashboardBus> {
  private final MembersInjector<DashboardBus> dashboardBusMembersInjector;

  public DashboardBus_Factory(MembersInjector<DashboardBus> dashboardBusMembersInjector) {  
    this.dashboardBusMembersInjector = dashboardBusMembersInjector;
  }

  @Override
  public DashboardBus get() {  
    // The bus is returned only after its members are injected, so callers never receive a
    // half-set-up instance.
    return MembersInjectors.injectMembers(dashboardBusMembersInjector, new DashboardBus());
  }

  public static Factory<DashboardBus> create(MembersInjector<DashboardBus> dashboardBusMembersInjector) {  
      return new DashboardBus_Factory(dashboardBusMembersInjector);
  }
}
