/*
 * Supplies TransferEmailSetupMVP.View for injection through the module's
 * provideDisableReasonsView, which is called afresh on every get, so sharing depends on that
 * module method.
 */
package com.zenvoria.android.advancedmode.clinician.transferToDirect.emailSetup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransferEmailSetupModule_ProvideDisableReasonsViewFactory implements Factory<TransferEmailSetupMVP.View> {
  private final TransferEmailSetupModule module;

  public TransferEmailSetupModule_ProvideDisableReasonsViewFactory(TransferEmailSetupModule module) {
    this.module = module;
  }

  @Override
  public TransferEmailSetupMVP.View get() {
    // A null result from the module becomes a NullPointerException with this message, so consumers
    // never see a null view.
    return Preconditions.checkNotNull(
        module.provideDisableReasonsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TransferEmailSetupMVP.View> create(TransferEmailSetupModule module) {
    return new TransferEmailSetupModule_ProvideDisableReasonsViewFactory(module);
  }
}
