/*
 * Adapts TransferPasswordSetupModule's provideDisableReasonsView method to Dagger's Factory
 * interface. Each get call asks the held module for the view again and hands back whatever it
 * returns.
 */
package com.zenvoria.android.advancedmode.clinician.transferToDirect.passwordSetup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({"rawtypes"})
public final class TransferPasswordSetupModule_ProvideDisableReasonsViewFactory implements Factory<TransferPasswordSetupMVP.View> {
  private final TransferPasswordSetupModule module;

  public TransferPasswordSetupModule_ProvideDisableReasonsViewFactory(
      TransferPasswordSetupModule module) {
    this.module = module;
  }

  @Override
  public TransferPasswordSetupMVP.View get() {
    // The provides method is not marked nullable, so a null from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideDisableReasonsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TransferPasswordSetupMVP.View> create(TransferPasswordSetupModule module) {
    return new TransferPasswordSetupModule_ProvideDisableReasonsViewFactory(module);
  }
}
