/*
 * Dagger factory for TransferPasswordSetupPresenter. It is built through create with providers for
 * the view and for UserController, and the component holds it. Each get call returns a new
 * presenter, so nothing is cached here. Any sharing of one instance must come from the component
 * around it.
 */
package com.zenvoria.android.advancedmode.clinician.transferToDirect.passwordSetup;

import com.zenvoria.android.main.features.user.UserController;

import dagger.internal.Factory;

@SuppressWarnings({"rawtypes"})
public final class TransferPasswordSetupPresenter_Factory implements Factory<TransferPasswordSetupPresenter> {
  private final javax.inject.Provider<TransferPasswordSetupMVP.View> viewProvider;

  private final javax.inject.Provider<UserController> userControllerProvider;

  public TransferPasswordSetupPresenter_Factory(
      javax.inject.Provider<TransferPasswordSetupMVP.View> viewProvider,
      javax.inject.Provider<UserController> userControllerProvider) {
    this.viewProvider = viewProvider;
    this.userControllerProvider = userControllerProvider;
  }

  @Override
  public TransferPasswordSetupPresenter get() {
    // TransferPasswordSetupPresenter takes no arguments; the providers are not asked.
    return new TransferPasswordSetupPresenter();
  }

  // Matches the constructor: it wraps the two providers without calling either of them.
  public static Factory<TransferPasswordSetupPresenter> create(
      javax.inject.Provider<TransferPasswordSetupMVP.View> viewProvider,
      javax.inject.Provider<UserController> userControllerProvider) {
    return new TransferPasswordSetupPresenter_Factory(viewProvider, userControllerProvider);
  }
}
