/*
 * Dagger factory for ChangePasswordPresenterNew that builds a brand-new presenter on every get(),
 * unlike the controller factory, which hands out a shared instance. The view and controller
 * providers are stored at construction in that order.
 */
package com.zenvoria.android.main.features.settings.password;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordPresenterNew_Factory
    implements Factory<ChangePasswordPresenterNew> {
  private final Provider<ChangePasswordMVP.View> viewProvider;

  private final Provider<ChangePasswordController> changePasswordActorProvider;

  public ChangePasswordPresenterNew_Factory(
      Provider<ChangePasswordMVP.View> viewProvider,
      Provider<ChangePasswordController> changePasswordActorProvider) {
    this.viewProvider = viewProvider;
    this.changePasswordActorProvider = changePasswordActorProvider;
  }

  @Override
  public ChangePasswordPresenterNew get() {
    // ChangePasswordPresenterNew takes no arguments; the providers are not asked.
    return new ChangePasswordPresenterNew();
  }

  /**
   * Builds a factory from the view provider and controller provider; two factories made this way
   * each return distinct presenters.
   */
  public static Factory<ChangePasswordPresenterNew> create(
      Provider<ChangePasswordMVP.View> viewProvider,
      Provider<ChangePasswordController> changePasswordActorProvider) {
    return new ChangePasswordPresenterNew_Factory(viewProvider, changePasswordActorProvider);
  }
}
