package com.zenvoria.android.main.features.dashboard;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets presenter, controller, store and bus on an existing DashboardService.
 */
public final class DashboardService_MembersInjector implements MembersInjector<DashboardService> {
  private final Provider<DashboardPresenter> presenterProvider;

  private final Provider<DashboardController> controllerProvider;

  private final Provider<DashboardStore> storeProvider;

  private final Provider<DashboardBus> busProvider;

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
    // A null service throws before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter itself has a controller, store and bus. The ones set here are separate objects
    // from those unless their bindings are scoped, so the service may act on different instances
    // than its presenter.
    instance.presenter = presenterProvider.get();
    instance.controller = controllerProvider.get();
    instance.store = storeProvider.get();
    instance.bus = busProvider.get();
  }
}
