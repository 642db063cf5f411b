/*
 * Provides UpdateAccountBus by taking the companion's shared instance and running the members
 * injector over it on each get. create wraps a given injector in a new factory.
 */
package com.zenvoria.android.main.features.settings.updateAccount;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UpdateAccountBus_Factory implements Factory<UpdateAccountBus> {
  private final MembersInjector<UpdateAccountBus> updateAccountBusMembersInjector;

  public UpdateAccountBus_Factory(MembersInjector<UpdateAccountBus> updateAccountBusMembersInjector) {
    this.updateAccountBusMembersInjector = updateAccountBusMembersInjector;
  }

  /**
   * injectMembers returns the instance it was given, so every get reinjects and hands back that
   * same object.
   */
  @Override
  public UpdateAccountBus get() {
    // The bus is the one shared instance, so every publisher and subscriber meets on it.
    return MembersInjectors.injectMembers(updateAccountBusMembersInjector, UpdateAccountBus.Companion.getInstance());
  }

  public static Factory<UpdateAccountBus> create(
      MembersInjector<UpdateAccountBus> updateAccountBusMembersInjector) {
    return new UpdateAccountBus_Factory(updateAccountBusMembersInjector);
  }
}
