package com.zenvoria.android.advancedmode.clinician.transferToDirect.emailSetup;

import com.zenvoria.android.main.features.user.UserController;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an email-setup presenter from a view and a user controller, each taken from its provider.
 */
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
    // Each get() makes a new presenter. The view is fetched before the controller, in constructor
    // argument order.
    return new TransferEmailSetupPresenter(viewProvider.get(), userControllerProvider.get());
  }

  public static Factory<TransferEmailSetupPresenter> create(
      Provider<TransferEmailSetupMVP.View> viewProvider,
      Provider<UserController> userControllerProvider) {
    return new TransferEmailSetupPresenter_Factory(viewProvider, userControllerProvider);
  }
}
