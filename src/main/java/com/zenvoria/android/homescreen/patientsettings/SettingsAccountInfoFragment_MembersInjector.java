/*
 * Dagger members injector for SettingsAccountInfoFragment, built from a UserController provider
 * and a UserStore provider. Its injectMembers rejects a null fragment and sets nothing on a
 * non-null one.
 */
package com.zenvoria.android.homescreen.patientsettings;

import com.zenvoria.android.main.features.user.UserController;
import com.zenvoria.android.main.features.user.UserStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsAccountInfoFragment_MembersInjector
    implements MembersInjector<SettingsAccountInfoFragment> {
  private final Provider<UserController> userControllerProvider;

  private final Provider<UserStore> userStoreProvider;

  public SettingsAccountInfoFragment_MembersInjector(
      Provider<UserController> userControllerProvider, Provider<UserStore> userStoreProvider) {
    this.userControllerProvider = userControllerProvider;
    this.userStoreProvider = userStoreProvider;
  }

  /**
   * Static entry point that forwards both providers, in order, to the constructor.
   */
  public static MembersInjector<SettingsAccountInfoFragment> create(
      Provider<UserController> userControllerProvider, Provider<UserStore> userStoreProvider) {
    return new SettingsAccountInfoFragment_MembersInjector(
        userControllerProvider, userStoreProvider);
  }

  @Override
  public void injectMembers(SettingsAccountInfoFragment instance) {
    // Null is refused with a NullPointerException and this message, so a missing fragment shows up
    // at the injection site.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // SettingsAccountInfoFragment takes its collaborators from their shared instances; there is no field to set.
  }
}
