/*
 * Gives Dagger an injector for AcceptEulaScreen that keeps providers for the user and login
 * controllers. Its injectMembers only checks that a target was given and otherwise leaves the
 * screen unchanged, so neither provider is asked for a value here.
 */
package com.zenvoria.android.main.features.signup.acceptEula;

import com.zenvoria.android.main.features.login.LoginController;
import com.zenvoria.android.main.features.user.UserController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AcceptEulaScreen_MembersInjector implements MembersInjector<AcceptEulaScreen> {
  private final Provider<UserController> userControllerProvider;

  private final Provider<LoginController> loginControllerProvider;

  public AcceptEulaScreen_MembersInjector(
      Provider<UserController> userControllerProvider,
      Provider<LoginController> loginControllerProvider) {
    this.userControllerProvider = userControllerProvider;
    this.loginControllerProvider = loginControllerProvider;
  }

  /**
   * Static factory that wraps the two providers, in the same order, in a new injector.
   */
  public static MembersInjector<AcceptEulaScreen> create(
      Provider<UserController> userControllerProvider,
      Provider<LoginController> loginControllerProvider) {
    return new AcceptEulaScreen_MembersInjector(userControllerProvider, loginControllerProvider);
  }

  @Override
  public void injectMembers(AcceptEulaScreen instance) {
    // A null target fails at once with a NullPointerException instead of being silently skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // AcceptEulaScreen takes its collaborators from their shared instances; there is no field to set.
  }
}
