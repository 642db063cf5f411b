/*
 * Turns TransferMainModule's provideDisableReasonsView method into a Dagger Factory. Every get
 * call goes back to the module, and the view it returns is never kept.
 */
package com.zenvoria.android.advancedmode.clinician.transferToDirect.transferMain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({"rawtypes"})
public final class TransferMainModule_ProvideDisableReasonsViewFactory implements Factory<TransferMainMVP.View> {
  private final TransferMainModule module;

  public TransferMainModule_ProvideDisableReasonsViewFactory(TransferMainModule module) {
    this.module = module;
  }

  @Override
  public TransferMainMVP.View get() {
    // The provides method is not marked nullable, so a null view throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideDisableReasonsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TransferMainMVP.View> create(TransferMainModule module) {
    return new TransferMainModule_ProvideDisableReasonsViewFactory(module);
  }
}
