/*
 * Supplies the Dagger member-injection step for TransferPasswordSetupFragment. A component builds
 * it through create with a presenter provider, then calls injectMembers on each fragment instance.
 * The only work injectMembers does is to reject a null fragment.
 */
package com.zenvoria.android.advancedmode.clinician.transferToDirect.passwordSetup;

import dagger.MembersInjector;

@SuppressWarnings({"rawtypes"})
public final class TransferPasswordSetupFragment_MembersInjector implements MembersInjector<TransferPasswordSetupFragment> {
  private final javax.inject.Provider<TransferPasswordSetupPresenter> presenterProvider;

  public TransferPasswordSetupFragment_MembersInjector(javax.inject.Provider<TransferPasswordSetupPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TransferPasswordSetupFragment> create(
      javax.inject.Provider<TransferPasswordSetupPresenter> presenterProvider) {
    return new TransferPasswordSetupFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TransferPasswordSetupFragment instance) {
    // A null target fails at once with NullPointerException instead of returning quietly.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // TransferPasswordSetupFragment takes its collaborators from their shared instances; there is no field to set.
  }
}
