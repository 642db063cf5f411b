/*
 * Member injector for ConfirmEmailService that only checks its target for null. No field is
 * assigned, so the presenter provider it stores is never asked for a value.
 */
package com.zenvoria.android.main.features.settings.email;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmEmailService_MembersInjector implements MembersInjector<ConfirmEmailService> {
  /**
   * Stored for the injector's dependency shape only; injectMembers never calls get() on it.
   */
  private final Provider<ConfirmEmailPresenter> presenterProvider;

  public ConfirmEmailService_MembersInjector(Provider<ConfirmEmailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConfirmEmailService> create(
      Provider<ConfirmEmailPresenter> presenterProvider) {
    return new ConfirmEmailService_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConfirmEmailService instance) {
    // Passing null throws NullPointerException straight away instead of returning quietly.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // ConfirmEmailService takes its collaborators from their shared instances; there is no field to set.
  }
}
