/*
 * Lets the component run member injection on a DashboardService. create and the constructor accept
 * providers for the dashboard presenter, controller, store and bus, and keep them in fields.
 * injectMembers throws NullPointerException for a null service and otherwise leaves the service
 * unchanged.
 */
package com.zenvoria.android.main.features.dashboard;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardService_MembersInjector implements MembersInjector<DashboardService> {
  private final Provider<DashboardPresenter> presenterProvider;

  private final Provider<DashboardController> controllerProvider;

  private final Provider<DashboardStore> storeProvider;

  private final Provider<DashboardBus> busProvider;

  /**
   * Storing the providers asks none of them, so constructing the injector creates no dashboard
   * objects.
   */
  public DashboardService_MembersInjector(
      Provider<DashboardPresenter> presenterProvider,
      Provider<DashboardController> controllerProvider,
      Provider<DashboardStore> storeProvider,
      Provider<DashboardBus> busProvider) {  
    this.presenterProvider = presenterProvider;  
    this.controllerProvider = controllerProvider;  
    this.storeProvider = storeProvider;  
    this.busProvider = busProvider;
  }

  public static MembersInjector<DashboardService> create(
      Provider<DashboardPresenter> presenterProvider,
      Provider<DashboardController> controllerProvider,
      Provider<DashboardStore> storeProvider,
      Provider<DashboardBus> busProvider) {  
      return new DashboardService_MembersInjector(presenterProvider, controllerProvider, storeProvider, busProvider);
  }

  @Override
  public void injectMembers(DashboardService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // DashboardService takes its collaborators from their shared instances; there is no field to set.
  }
}
