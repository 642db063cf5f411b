/*
 * Lets the component run member injection on a DashboardScreen. create and the constructor accept
 * providers for the login controller, user store, dashboard presenter, user bus and dashboard
 * store, in that order, and keep them in fields. injectMembers reads none of them and has one
 * observable effect: a NullPointerException when the screen is null.
 */
package com.zenvoria.android.main.features.dashboard;

import com.zenvoria.android.main.features.login.LoginController;
import com.zenvoria.android.main.features.user.UserBus;
import com.zenvoria.android.main.features.user.UserStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardScreen_MembersInjector implements MembersInjector<DashboardScreen> {
  private final Provider<LoginController> loginProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<DashboardPresenter> presenterProvider;

  private final Provider<UserBus> userBusProvider;

  private final Provider<DashboardStore> dashboardStoreProvider;

  /**
   * The five providers are stored as given. No provider is asked during construction, so building
   * the injector triggers no object creation.
   */
  public DashboardScreen_MembersInjector(
      Provider<LoginController> loginProvider,
      Provider<UserStore> userStoreProvider,
      Provider<DashboardPresenter> presenterProvider,
      Provider<UserBus> userBusProvider,
      Provider<DashboardStore> dashboardStoreProvider) {  
    this.loginProvider = loginProvider;  
    this.userStoreProvider = userStoreProvider;  
    this.presenterProvider = presenterProvider;  
    this.userBusProvider = userBusProvider;  
    this.dashboardStoreProvider = dashboardStoreProvider;
  }

  public static MembersInjector<DashboardScreen> create(
      Provider<LoginController> loginProvider,
      Provider<UserStore> userStoreProvider,
      Provider<DashboardPresenter> presenterProvider,
      Provider<UserBus> userBusProvider,
      Provider<DashboardStore> dashboardStoreProvider) {  
      return new DashboardScreen_MembersInjector(loginProvider, userStoreProvider, presenterProvider, userBusProvider, dashboardStoreProvider);
  }

  @Override
  public void injectMembers(DashboardScreen instance) {
    // The null check guards the only path through the method, so a non-null screen leaves
    // unchanged.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // DashboardScreen takes its collaborators from their shared instances; there is no field to set.
  }
}
