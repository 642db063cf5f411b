/*
 * Dagger factory that obtains ChangePasswordMVP.View from ChangePasswordModule; get() calls
 * module.provideAddPatientView() anew each time, with no caching.
 */
package com.zenvoria.android.main.features.settings.password;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePasswordModule_ProvideAddPatientViewFactory
    implements Factory<ChangePasswordMVP.View> {
  private final ChangePasswordModule module;

  public ChangePasswordModule_ProvideAddPatientViewFactory(ChangePasswordModule module) {
    this.module = module;
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException with this message if the module returns
   * null, so callers never receive a null view.
   */
  @Override
  public ChangePasswordMVP.View get() {
    return Preconditions.checkNotNull(
        module.provideAddPatientView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangePasswordMVP.View> create(ChangePasswordModule module) {
    return new ChangePasswordModule_ProvideAddPatientViewFactory(module);
  }
}
