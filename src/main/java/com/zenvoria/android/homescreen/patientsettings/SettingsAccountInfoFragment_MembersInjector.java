package com.zenvoria.android.homescreen.patientsettings;

import com.zenvoria.android.main.features.user.UserController;
import com.zenvoria.android.main.features.user.UserStore;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Member injector of SettingsAccountInfoFragment, which takes its dependencies from the shared instances itself, so
 * no field is set.
 */
public final class SettingsAccountInfoFragment_MembersInjector
    implements MembersInjector<SettingsAccountInfoFragment> {
  private final Provider<UserController> userControllerProvider;

  private final Provider<UserStore> userStoreProvider;

  public SettingsAccountInfoFragment_MembersInjector(
      Provider<UserController> userControllerProvider, Provider<UserStore> userStoreProvider) {
    this.userControllerProvider = userControllerProvider;
    this.userStoreProvider = userStoreProvider;
  }

  public static MembersInjector<SettingsAccountInfoFragment> create(
      Provider<UserController> userControllerProvider, Provider<UserStore> userStoreProvider) {
    return new SettingsAccountInfoFragment_MembersInjector(
        userControllerProvider, userStoreProvider);
  }

  @Override
  public void injectMembers(SettingsAccountInfoFragment instance) {
    // Rejects a null fragment before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // SettingsAccountInfoFragment now takes these from the shared instances itself and has no injected field.
  }
}
