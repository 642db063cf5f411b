/*
 * Dagger factory for SettingsViewModel. Each get() call creates a new view model with the
 * no-argument constructor, runs the members injector on it and returns it. The constructor and
 * create() store the injector together with providers of the user controller, user store, login
 * controller, patient settings resource and shared preferences helper.
 */
package com.zenvoria.android.homescreen.patientsettings;

import com.zenvoria.android.homescreen.patientsettings.model.PatientSettingsResource;
import com.zenvoria.android.main.app.SharedPrefsHelperProvider;
import com.zenvoria.android.main.features.login.LoginController;
import com.zenvoria.android.main.features.user.UserController;
import com.zenvoria.android.main.features.user.UserStore;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  /**
   * Fills injected members on every instance that get() returns.
   */
  private final MembersInjector<SettingsViewModel> settingsViewModelMembersInjector;

  private final Provider<UserController> userControllerProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<LoginController> loginControllerProvider;

  private final Provider<PatientSettingsResource> patientSettingsResourceProvider;

  private final Provider<SharedPrefsHelperProvider> sharedPrefsProvider;

  /**
   * Takes each provider once and keeps it for the life of the factory; nothing is resolved here.
   */
  public SettingsViewModel_Factory(
      MembersInjector<SettingsViewModel> settingsViewModelMembersInjector,
      Provider<UserController> userControllerProvider,
      Provider<UserStore> userStoreProvider,
      Provider<LoginController> loginControllerProvider,
      Provider<PatientSettingsResource> patientSettingsResourceProvider,
      Provider<SharedPrefsHelperProvider> sharedPrefsProvider) {
    this.settingsViewModelMembersInjector = settingsViewModelMembersInjector;
    this.userControllerProvider = userControllerProvider;
    this.userStoreProvider = userStoreProvider;
    this.loginControllerProvider = loginControllerProvider;
    this.patientSettingsResourceProvider = patientSettingsResourceProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public SettingsViewModel get() {
    // SettingsViewModel takes no arguments; the providers are not asked.
    return MembersInjectors.injectMembers(
        settingsViewModelMembersInjector,
        new SettingsViewModel());
  }

  /**
   * Static entry point that passes all six arguments to the constructor in the same order. Every
   * parameter has a different type, so a mismatch in that order fails to compile.
   */
  public static Factory<SettingsViewModel> create(
      MembersInjector<SettingsViewModel> settingsViewModelMembersInjector,
      Provider<UserController> userControllerProvider,
      Provider<UserStore> userStoreProvider,
      Provider<LoginController> loginControllerProvider,
      Provider<PatientSettingsResource> patientSettingsResourceProvider,
      Provider<SharedPrefsHelperProvider> sharedPrefsProvider) {
    return new SettingsViewModel_Factory(
        settingsViewModelMembersInjector,
        userControllerProvider,
        userStoreProvider,
        loginControllerProvider,
        patientSettingsResourceProvider,
        sharedPrefsProvider);
  }
}
