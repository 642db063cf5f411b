/*
 * Fills a TherapySettingsDialog's controller, user bus and user store fields from three providers.
 * create builds an injector around the providers. Each injectMembers call asks every provider
 * again and assigns the results to the dialog. Whether repeated injections share objects depends
 * on the providers, since the injector itself keeps nothing but the providers.
 */
package com.zenvoria.android.main.features.settings.therapysettings;

import com.zenvoria.android.main.features.user.UserBus;
import com.zenvoria.android.main.features.user.UserController;
import com.zenvoria.android.main.features.user.UserStore;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the controller, store and bus fields on an existing TherapySettingsDialog.
 */
public final class TherapySettingsDialog_MembersInjector implements MembersInjector<TherapySettingsDialog> {
  private final Provider<UserController> controllerProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<UserBus> userBusProvider;

  public TherapySettingsDialog_MembersInjector(Provider<UserController> controllerProvider,
      Provider<UserStore> userStoreProvider, Provider<UserBus> userBusProvider) {
    this.controllerProvider = controllerProvider;
    this.userStoreProvider = userStoreProvider;
    this.userBusProvider = userBusProvider;
  }

  public static MembersInjector<TherapySettingsDialog> create(Provider<UserController> controllerProvider,
      Provider<UserStore> userStoreProvider, Provider<UserBus> userBusProvider) {
    return new TherapySettingsDialog_MembersInjector(controllerProvider, userStoreProvider, userBusProvider);
  }

  @Override
  public void injectMembers(TherapySettingsDialog instance) {
    // A null dialog fails at once with an explicit message, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are called in this order: controller, then bus, then store. The bus is fetched
    // before the store, even though the constructor takes the store provider first.
    instance.controller = controllerProvider.get();
    instance.userBus = userBusProvider.get();
    instance.userStore = userStoreProvider.get();
  }
}
