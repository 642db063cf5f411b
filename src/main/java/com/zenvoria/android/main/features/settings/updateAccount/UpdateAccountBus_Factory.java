package com.zenvoria.android.main.features.settings.updateAccount;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * UpdateAccountBus has one shared instance behind a private constructor; this factory hands it
 * out.
 */
public final class UpdateAccountBus_Factory implements Factory<UpdateAccountBus> {

  @Override
  public UpdateAccountBus get() {
    return UpdateAccountBus.Companion.getInstance();
  }

  public static Factory<UpdateAccountBus> create(
      MembersInjector<UpdateAccountBus> updateAccountBusMembersInjector) {
    return new UpdateAccountBus_Factory();
  }
}
