/*
 * Dagger members injector for ChangePasswordDialog built from a presenter provider and a
 * controller provider. injectMembers throws NullPointerException with a fixed message for a null
 * dialog and otherwise returns without touching it or calling either provider.
 */
package com.zenvoria.android.main.features.settings.password;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordDialog_MembersInjector
    implements MembersInjector<ChangePasswordDialog> {
  private final Provider<ChangePasswordPresenterNew> presenterProvider;

  private final Provider<ChangePasswordController> controllerProvider;

  public ChangePasswordDialog_MembersInjector(
      Provider<ChangePasswordPresenterNew> presenterProvider,
      Provider<ChangePasswordController> controllerProvider) {
    this.presenterProvider = presenterProvider;
    this.controllerProvider = controllerProvider;
  }

  /**
   * Presenter provider comes first and controller provider second; both are stored in a new
   * injector on each call.
   */
  public static MembersInjector<ChangePasswordDialog> create(
      Provider<ChangePasswordPresenterNew> presenterProvider,
      Provider<ChangePasswordController> controllerProvider) {
    return new ChangePasswordDialog_MembersInjector(presenterProvider, controllerProvider);
  }

  @Override
  public void injectMembers(ChangePasswordDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // ChangePasswordDialog takes its collaborators from their shared instances; there is no field to set.
  }
}
