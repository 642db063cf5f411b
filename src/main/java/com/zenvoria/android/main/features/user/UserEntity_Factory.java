/*
 * Dagger factory for UserEntity: Dagger calls create with providers for the user bus, database,
 * preferences, both web resources and the user store, then calls get whenever a UserEntity is
 * needed. get answers with UserEntity.Companion.getInstance, so the stored providers never reach
 * the object, and changing the bindings for these six types leaves the entity returned here
 * unchanged.
 */
package com.zenvoria.android.main.features.user;

import com.zenvoria.android.main.Database;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserEntity_Factory implements Factory<UserEntity> {
  private final Provider<UserBus> busProvider;

  private final Provider<Database> dbProvider;

  private final Provider<RxSharedPreferences> prefsProvider;

  private final Provider<UserResource> resourceProvider;

  private final Provider<PortalResource> portalProvider;

  private final Provider<UserStore> userStoreProvider;

  /**
   * The argument order matches create; the six fields only hold the providers, and nothing is
   * invoked while the factory is built.
   */
  public UserEntity_Factory(Provider<UserBus> busProvider, Provider<Database> dbProvider,
      Provider<RxSharedPreferences> prefsProvider, Provider<UserResource> resourceProvider,
      Provider<PortalResource> portalProvider, Provider<UserStore> userStoreProvider) {
    this.busProvider = busProvider;
    this.dbProvider = dbProvider;
    this.prefsProvider = prefsProvider;
    this.resourceProvider = resourceProvider;
    this.portalProvider = portalProvider;
    this.userStoreProvider = userStoreProvider;
  }

  @Override
  public UserEntity get() {
    // UserEntity is a singleton with a private constructor; its dependencies come from its own
    // init, so the providers are not used.
    return UserEntity.Companion.getInstance();
  }

  public static Factory<UserEntity> create(Provider<UserBus> busProvider,
      Provider<Database> dbProvider, Provider<RxSharedPreferences> prefsProvider,
      Provider<UserResource> resourceProvider, Provider<PortalResource> portalProvider,
      Provider<UserStore> userStoreProvider) {
    return new UserEntity_Factory(busProvider, dbProvider, prefsProvider, resourceProvider, portalProvider, userStoreProvider);
  }
}
