/*
 * Supplies the Dagger member-injection step for TransferMainFragment. The component builds it once
 * through create with a presenter provider, then calls injectMembers for each fragment. The only
 * thing that call checks is that the fragment is not null.
 */
package com.zenvoria.android.advancedmode.clinician.transferToDirect.transferMain;

import dagger.MembersInjector;

@SuppressWarnings({"rawtypes"})
public final class TransferMainFragment_MembersInjector implements MembersInjector<TransferMainFragment> {
  private final javax.inject.Provider<TransferMainPresenter> presenterProvider;

  public TransferMainFragment_MembersInjector(javax.inject.Provider<TransferMainPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TransferMainFragment> create(
      javax.inject.Provider<TransferMainPresenter> presenterProvider) {
    return new TransferMainFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TransferMainFragment instance) {
    // A null target fails at once with NullPointerException instead of returning quietly.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // TransferMainFragment takes its collaborators from their shared instances; there is no field to set.
  }
}
