package com.zenvoria.android.main.features.user;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserStore_Factory implements Factory<UserStore> {
  private final Provider<UserBus> busProvider;

  public UserStore_Factory(Provider<UserBus> busProvider) {
    this.busProvider = busProvider;
  }

  @Override
  public UserStore get() {
    // UserStore is a singleton with a private constructor, so the provider is not used.
    return UserStore.Companion.getInstance();
  }

  public static Factory<UserStore> create(Provider<UserBus> busProvider) {
    return new UserStore_Factory(busProvider);
  }
}
