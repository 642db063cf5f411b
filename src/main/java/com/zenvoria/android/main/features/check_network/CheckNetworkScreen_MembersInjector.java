/*
 * Lets the component run member injection on a CheckNetworkScreen. The UserController provider
 * given to create is kept in a field. The only thing injectMembers does is reject a null screen
 * with NullPointerException.
 */
package com.zenvoria.android.main.features.check_network;

import com.zenvoria.android.main.features.user.UserController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckNetworkScreen_MembersInjector implements MembersInjector<CheckNetworkScreen> {
  private final Provider<UserController> controllerProvider;

  public CheckNetworkScreen_MembersInjector(Provider<UserController> controllerProvider) {  
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<CheckNetworkScreen> create(Provider<UserController> controllerProvider) {  
      return new CheckNetworkScreen_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(CheckNetworkScreen instance) {
    // A null target is reported here with a fixed message; any non-null screen passes through
    // unchanged.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // CheckNetworkScreen takes its collaborators from their shared instances; there is no field to set.
  }
}
