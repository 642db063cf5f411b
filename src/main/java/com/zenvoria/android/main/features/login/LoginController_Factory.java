/*
 * Supplies LoginController to the injection graph. The factory is built from four providers (user
 * bus, user entity, user store and a Boolean flag), but get returns whatever the companion's
 * getInstance returns, so each request for a LoginController ends up at that one method.
 */
package com.zenvoria.android.main.features.login;

import com.zenvoria.android.main.features.user.UserBus;
import com.zenvoria.android.main.features.user.UserEntity;
import com.zenvoria.android.main.features.user.UserStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginController_Factory implements Factory<LoginController> {
  private final Provider<UserBus> busProvider;

  private final Provider<UserEntity> entityProvider;

  private final Provider<UserStore> storeProvider;

  private final Provider<Boolean> isClinicianAppProvider;

  /**
   * Stores each provider in the field of the same name and calls none of them, so building the
   * factory triggers no work in the graph.
   */
  public LoginController_Factory(Provider<UserBus> busProvider,
      Provider<UserEntity> entityProvider, Provider<UserStore> storeProvider,
      Provider<Boolean> isClinicianAppProvider) {
    this.busProvider = busProvider;
    this.entityProvider = entityProvider;
    this.storeProvider = storeProvider;
    this.isClinicianAppProvider = isClinicianAppProvider;
  }

  @Override
  public LoginController get() {
    // The one shared LoginController; the providers are not asked.
    return LoginController.Companion.getInstance();
  }

  /**
   * Static factory taking the same four arguments, in the same order, as the constructor and
   * passing them straight through.
   */
  public static Factory<LoginController> create(Provider<UserBus> busProvider,
      Provider<UserEntity> entityProvider, Provider<UserStore> storeProvider,
      Provider<Boolean> isClinicianAppProvider) {
    return new LoginController_Factory(busProvider, entityProvider, storeProvider, isClinicianAppProvider);
  }
}
