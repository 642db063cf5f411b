/*
 * Dagger factory for UserController whose get returns UserController.Companion.getInstance on
 * every call, so scoping in the component does not change which object callers see. create and the
 * constructor only store the bus, store, entity and analytics providers.
 */
package com.zenvoria.android.main.features.user;

import com.zenvoria.android.main.data.analytics.AnalyticsBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserController_Factory implements Factory<UserController> {
  private final Provider<UserBus> busProvider;

  private final Provider<UserStore> storeProvider;

  private final Provider<UserEntity> entityProvider;

  private final Provider<AnalyticsBus> analyticsProvider;

  /**
   * Saves each provider without calling it, so building this factory resolves none of the four
   * dependencies.
   */
  public UserController_Factory(Provider<UserBus> busProvider, Provider<UserStore> storeProvider,
      Provider<UserEntity> entityProvider, Provider<AnalyticsBus> analyticsProvider) {
    this.busProvider = busProvider;
    this.storeProvider = storeProvider;
    this.entityProvider = entityProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public UserController get() {
    // UserController is a singleton with a private constructor, so the providers are not used.
    return UserController.Companion.getInstance();
  }

  public static Factory<UserController> create(Provider<UserBus> busProvider,
      Provider<UserStore> storeProvider, Provider<UserEntity> entityProvider,
      Provider<AnalyticsBus> analyticsProvider) {
    return new UserController_Factory(busProvider, storeProvider, entityProvider, analyticsProvider);
  }
}
