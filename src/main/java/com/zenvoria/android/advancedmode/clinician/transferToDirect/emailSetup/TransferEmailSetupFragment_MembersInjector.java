/*
 * Implements Dagger's MembersInjector for TransferEmailSetupFragment: create wraps a presenter
 * provider in a new injector, and injectMembers only checks that the fragment it receives is not
 * null.
 */
package com.zenvoria.android.advancedmode.clinician.transferToDirect.emailSetup;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferEmailSetupFragment_MembersInjector implements MembersInjector<TransferEmailSetupFragment> {
  private final Provider<TransferEmailSetupPresenter> presenterProvider;

  public TransferEmailSetupFragment_MembersInjector(Provider<TransferEmailSetupPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TransferEmailSetupFragment> create(Provider<TransferEmailSetupPresenter> presenterProvider) {
    return new TransferEmailSetupFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TransferEmailSetupFragment instance) {
    // A null fragment throws NullPointerException; otherwise the method returns at once and leaves
    // the fragment as it was.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // TransferEmailSetupFragment takes its collaborators from their shared instances; there is no field to set.
  }
}
