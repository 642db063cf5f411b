/*
 * Dagger factory that supplies the PbcSignupMvp.View by calling the module's
 * provideAdvancedModeView() on every get().
 */
package com.zenvoria.android.main.features.signup.patientByClinician.di;

import com.zenvoria.android.main.features.signup.patientByClinician.PbcSignupMvp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PbcSignupModule_ProvideAdvancedModeViewFactory implements Factory<PbcSignupMvp.View> {
  private final PbcSignupModule module;

  public PbcSignupModule_ProvideAdvancedModeViewFactory(PbcSignupModule module) {
    this.module = module;
  }

  @Override
  public PbcSignupMvp.View get() {
     // Preconditions.checkNotNull turns a null from the module into a NullPointerException
     // carrying this message, so callers never receive a null view.
     return Preconditions.checkNotNull(module.provideAdvancedModeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PbcSignupMvp.View> create(PbcSignupModule module) {
    return new PbcSignupModule_ProvideAdvancedModeViewFactory(module);
  }
}
