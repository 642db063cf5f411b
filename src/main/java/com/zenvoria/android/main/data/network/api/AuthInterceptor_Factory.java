package com.zenvoria.android.main.data.network.api;

import com.zenvoria.android.main.features.user.UserBus;
import com.zenvoria.android.main.features.user.UserStore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() returns the one AuthInterceptor; the providers are not asked.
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
    // The interceptor is a single shared instance that reads the user bus and store itself.
    return AuthInterceptor.Companion.getInstance();
  }

  public static Factory<AuthInterceptor> create(
      Provider<UserBus> busProvider, Provider<UserStore> storeProvider) {
    return new AuthInterceptor_Factory(busProvider, storeProvider);
  }
}
