package com.zenvoria.android.main.data.network.api;

import com.zenvoria.android.main.features.user.UserBus;
import com.zenvoria.android.main.features.user.UserStore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new AuthInterceptor from whatever UserBus and UserStore the providers yield;
 * nothing is cached here.
 */
public final class AuthInterceptor_Factory implements Factory<AuthInterceptor> {
  private final Provider<UserBus> busProvider;

  private final Provider<UserStore> storeProvider;

  public AuthInterceptor_Factory(Provider<UserBus> busProvider, Provider<UserStore> storeProvider) {
    this.busProvider = busProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public AuthInterceptor get() {
    // The bus is fetched before the store, in constructor order.
    return new AuthInterceptor(busProvider.get(), storeProvider.get());
  }

  public static Factory<AuthInterceptor> create(
      Provider<UserBus> busProvider, Provider<UserStore> storeProvider) {
    return new AuthInterceptor_Factory(busProvider, storeProvider);
  }
}
