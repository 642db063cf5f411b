/*
 * Dagger factory for TransferMainPresenter. It is created with providers for the view and for
 * UserController. Every get call builds a separate presenter, so two calls never return the same
 * object unless a scope in the component wraps this factory.
 */
package com.zenvoria.android.advancedmode.clinician.transferToDirect.transferMain;

import com.zenvoria.android.main.features.user.UserController;

import dagger.internal.Factory;

@SuppressWarnings({"rawtypes"})
public final class TransferMainPresenter_Factory implements Factory<TransferMainPresenter> {
  private final javax.inject.Provider<TransferMainMVP.View> viewProvider;

  private final javax.inject.Provider<UserController> userControllerProvider;

  public TransferMainPresenter_Factory(
      javax.inject.Provider<TransferMainMVP.View> viewProvider,
      javax.inject.Provider<UserController> userControllerProvider) {
    this.viewProvider = viewProvider;
    this.userControllerProvider = userControllerProvider;
  }

  @Override
  public TransferMainPresenter get() {
    // TransferMainPresenter takes no arguments; the providers are not asked.
    return new TransferMainPresenter();
  }

  // Matches the constructor: both providers are stored as given and not called.
  public static Factory<TransferMainPresenter> create(
      javax.inject.Provider<TransferMainMVP.View> viewProvider,
      javax.inject.Provider<UserController> userControllerProvider) {
    return new TransferMainPresenter_Factory(viewProvider, userControllerProvider);
  }
}
