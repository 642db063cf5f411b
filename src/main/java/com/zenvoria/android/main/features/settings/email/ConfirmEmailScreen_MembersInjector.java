/*
 * Member injector for ConfirmEmailScreen that only rejects a null target. It sets nothing on the
 * screen, so the stored presenter provider is never asked for a presenter.
 */
package com.zenvoria.android.main.features.settings.email;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmEmailScreen_MembersInjector implements MembersInjector<ConfirmEmailScreen> {
  /**
   * Held but never read; no injection step pulls a ConfirmEmailPresenter from it.
   */
  private final Provider<ConfirmEmailPresenter> presenterProvider;

  public ConfirmEmailScreen_MembersInjector(Provider<ConfirmEmailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConfirmEmailScreen> create(
      Provider<ConfirmEmailPresenter> presenterProvider) {
    return new ConfirmEmailScreen_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConfirmEmailScreen instance) {
    // A null screen throws NullPointerException at once instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // ConfirmEmailScreen takes its collaborators from their shared instances; there is no field to set.
  }
}
