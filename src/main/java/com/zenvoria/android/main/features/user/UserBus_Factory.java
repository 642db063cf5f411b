/*
 * Dagger factory for UserBus: get takes the companion's instance and runs the stored members
 * injector on it through MembersInjectors.injectMembers, which returns that same object, and then
 * hands it out. create builds the factory from that injector.
 */
package com.zenvoria.android.main.features.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserBus_Factory implements Factory<UserBus> {
  private final MembersInjector<UserBus> userBusMembersInjector;

  public UserBus_Factory(MembersInjector<UserBus> userBusMembersInjector) {
    this.userBusMembersInjector = userBusMembersInjector;
  }

  @Override
  public UserBus get() {
    // The one app-wide bus, so Dagger users and UserBus.instance users hear the same messages.
    return MembersInjectors.injectMembers(userBusMembersInjector, UserBus.Companion.getInstance());
  }

  public static Factory<UserBus> create(MembersInjector<UserBus> userBusMembersInjector) {
    return new UserBus_Factory(userBusMembersInjector);
  }
}
