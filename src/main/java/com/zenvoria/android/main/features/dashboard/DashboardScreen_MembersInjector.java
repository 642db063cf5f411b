package com.zenvoria.android.main.features.dashboard;

import com.zenvoria.android.main.features.login.LoginController;
import com.zenvoria.android.main.features.user.UserBus;
import com.zenvoria.android.main.features.user.UserStore;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets five fields on an existing DashboardScreen.
 */
public final class DashboardScreen_MembersInjector implements MembersInjector<DashboardScreen> {
  private final Provider<LoginController> loginProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<DashboardPresenter> presenterProvider;

  private final Provider<UserBus> userBusProvider;

  private final Provider<DashboardStore> dashboardStoreProvider;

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
    // A null screen throws before any provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned in this order. A throwing provider leaves every later field unset.
    instance.login = loginProvider.get();
    instance.userStore = userStoreProvider.get();
    // Getting the presenter can construct a whole DashboardPresenter graph, including a controller
    // and store. Unless it is scoped, each injection yields a new presenter. The userStore and
    // dashboardStore given to the screen are likewise shared with the presenter only under
    // scoping.
    instance.presenter = presenterProvider.get();
    instance.userBus = userBusProvider.get();
    instance.dashboardStore = dashboardStoreProvider.get();
  }
}
