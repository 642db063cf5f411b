/*
 * Dagger Factory for TransferEmailSetupPresenter: every get call constructs a new presenter with
 * the no-argument constructor. Two consumers therefore hold separate presenters and share no
 * presenter state. The view and UserController providers passed to create are stored as fields and
 * nothing more.
 */
package com.zenvoria.android.advancedmode.clinician.transferToDirect.emailSetup;

import com.zenvoria.android.main.features.user.UserController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransferEmailSetupPresenter_Factory implements Factory<TransferEmailSetupPresenter> {
  private final Provider<TransferEmailSetupMVP.View> viewProvider;
  private final Provider<UserController> userControllerProvider;

  public TransferEmailSetupPresenter_Factory(
      Provider<TransferEmailSetupMVP.View> viewProvider,
      Provider<UserController> userControllerProvider) {
    this.viewProvider = viewProvider;
    this.userControllerProvider = userControllerProvider;
  }

  @Override
  public TransferEmailSetupPresenter get() {
    // TransferEmailSetupPresenter takes no arguments; the providers are not asked.
    return new TransferEmailSetupPresenter();
  }

  /**
   * Static entry point for wiring code: view provider first, then the UserController provider, and
   * neither is called.
   */
  public static Factory<TransferEmailSetupPresenter> create(
      Provider<TransferEmailSetupMVP.View> viewProvider,
      Provider<UserController> userControllerProvider) {
    return new TransferEmailSetupPresenter_Factory(viewProvider, userControllerProvider);
  }
}
