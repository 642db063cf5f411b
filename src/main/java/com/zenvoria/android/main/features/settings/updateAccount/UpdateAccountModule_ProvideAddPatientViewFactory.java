/*
 * Supplies UpdateAccountMVP.View to Dagger by calling the module's provideAddPatientView on every
 * get(), so each call goes back to the module.
 */
package com.zenvoria.android.main.features.settings.updateAccount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateAccountModule_ProvideAddPatientViewFactory implements Factory<UpdateAccountMVP.View> {
  private final UpdateAccountModule module;

  public UpdateAccountModule_ProvideAddPatientViewFactory(UpdateAccountModule module) {
    this.module = module;
  }

  @Override
  public UpdateAccountMVP.View get() {
    // A null view from the module throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(module.provideAddPatientView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpdateAccountMVP.View> create(UpdateAccountModule module) {
    return new UpdateAccountModule_ProvideAddPatientViewFactory(module);
  }
}
