/*
 * Member injector for EulaService that only checks its target for null. Nothing is set on the
 * service, so the stored presenter provider is never asked for a value.
 */
package com.zenvoria.android.main.features.settings.eula;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EulaService_MembersInjector implements MembersInjector<EulaService> {
  /**
   * Kept for the injector's dependency shape; injectMembers never calls get() on it.
   */
  private final Provider<EulaPresenter> presenterProvider;

  public EulaService_MembersInjector(Provider<EulaPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EulaService> create(Provider<EulaPresenter> presenterProvider) {
    return new EulaService_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EulaService instance) {
    // Null input throws NullPointerException straight away instead of being silently skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // EulaService takes its collaborators from their shared instances; there is no field to set.
  }
}
