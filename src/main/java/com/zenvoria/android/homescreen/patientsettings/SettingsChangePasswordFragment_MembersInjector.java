/*
 * Dagger members injector for SettingsChangePasswordFragment, holding one ChangePasswordController
 * provider. Its injectMembers only checks that the fragment is not null.
 */
package com.zenvoria.android.homescreen.patientsettings;

import com.zenvoria.android.main.features.settings.password.ChangePasswordController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsChangePasswordFragment_MembersInjector
    implements MembersInjector<SettingsChangePasswordFragment> {
  private final Provider<ChangePasswordController> changePasswordControllerProvider;

  public SettingsChangePasswordFragment_MembersInjector(
      Provider<ChangePasswordController> changePasswordControllerProvider) {
    this.changePasswordControllerProvider = changePasswordControllerProvider;
  }

  /**
   * Static entry point that wraps the provider in a new injector.
   */
  public static MembersInjector<SettingsChangePasswordFragment> create(
      Provider<ChangePasswordController> changePasswordControllerProvider) {
    return new SettingsChangePasswordFragment_MembersInjector(changePasswordControllerProvider);
  }

  @Override
  public void injectMembers(SettingsChangePasswordFragment instance) {
    // A null fragment throws NullPointerException with this message; any other fragment passes
    // through unchanged.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // SettingsChangePasswordFragment takes its collaborators from their shared instances; there is no field to set.
  }
}
