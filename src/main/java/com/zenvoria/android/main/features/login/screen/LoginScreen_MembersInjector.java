/*
 * Member injector for LoginScreen, built from a LoginPresenter provider and a UserStore provider;
 * injectMembers only guards against a null screen.
 */
package com.zenvoria.android.main.features.login.screen;

import com.zenvoria.android.main.features.user.UserStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginScreen_MembersInjector implements MembersInjector<LoginScreen> {
  private final Provider<LoginPresenter> presenterProvider;

  private final Provider<UserStore> storeProvider;

  public LoginScreen_MembersInjector(Provider<LoginPresenter> presenterProvider,
      Provider<UserStore> storeProvider) {
    this.presenterProvider = presenterProvider;
    this.storeProvider = storeProvider;
  }

  /**
   * Static counterpart of the constructor, keeping both providers in the order given.
   */
  public static MembersInjector<LoginScreen> create(Provider<LoginPresenter> presenterProvider,
      Provider<UserStore> storeProvider) {
    return new LoginScreen_MembersInjector(presenterProvider, storeProvider);
  }

  @Override
  public void injectMembers(LoginScreen instance) {
    // A null screen fails fast with NullPointerException; a non-null one passes through unchanged.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // LoginScreen takes its collaborators from their shared instances; there is no field to set.
  }
}
