/*
 * Dagger member injector for LoginOnAnotherDeviceHandler, built with a UserBus provider; its
 * injectMembers only rejects a null target.
 */
package com.zenvoria.android.util;

import com.zenvoria.android.main.features.user.UserBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginOnAnotherDeviceHandler_MembersInjector
    implements MembersInjector<LoginOnAnotherDeviceHandler> {
  private final Provider<UserBus> userBusProvider;

  public LoginOnAnotherDeviceHandler_MembersInjector(Provider<UserBus> userBusProvider) {
    this.userBusProvider = userBusProvider;
  }

  /**
   * Returns a new injector on each call, wrapping the supplied user bus provider.
   */
  public static MembersInjector<LoginOnAnotherDeviceHandler> create(
      Provider<UserBus> userBusProvider) {
    return new LoginOnAnotherDeviceHandler_MembersInjector(userBusProvider);
  }

  @Override
  public void injectMembers(LoginOnAnotherDeviceHandler instance) {
    // Null is refused up front, so a missing handler is reported at the point of injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // LoginOnAnotherDeviceHandler takes its collaborators from their shared instances; there is no field to set.
  }
}
