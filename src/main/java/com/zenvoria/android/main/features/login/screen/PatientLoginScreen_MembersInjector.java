/*
 * Member injector for PatientLoginScreen, holding a PatientLoginPresenter provider and a UserStore
 * provider; injectMembers does nothing beyond rejecting a null screen.
 */
package com.zenvoria.android.main.features.login.screen;

import com.zenvoria.android.main.features.user.UserStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatientLoginScreen_MembersInjector implements MembersInjector<PatientLoginScreen> {
  private final Provider<PatientLoginPresenter> presenterProvider;

  private final Provider<UserStore> storeProvider;

  public PatientLoginScreen_MembersInjector(Provider<PatientLoginPresenter> presenterProvider,
      Provider<UserStore> storeProvider) {
    this.presenterProvider = presenterProvider;
    this.storeProvider = storeProvider;
  }

  /**
   * Static shortcut to the constructor that keeps both providers exactly as given.
   */
  public static MembersInjector<PatientLoginScreen> create(
      Provider<PatientLoginPresenter> presenterProvider, Provider<UserStore> storeProvider) {
    return new PatientLoginScreen_MembersInjector(presenterProvider, storeProvider);
  }

  @Override
  public void injectMembers(PatientLoginScreen instance) {
    // Only a null screen changes the outcome: it throws NullPointerException, while a non-null
    // screen is returned from unchanged.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // PatientLoginScreen takes its collaborators from their shared instances; there is no field to set.
  }
}
