/*
 * Member injector for EulaScreen that only rejects a null target. It assigns nothing, so the
 * stored presenter provider is never consulted.
 */
package com.zenvoria.android.main.features.settings.eula;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EulaScreen_MembersInjector implements MembersInjector<EulaScreen> {
  /**
   * Never read; no injection step here asks it for an EulaPresenter.
   */
  private final Provider<EulaPresenter> presenterProvider;

  public EulaScreen_MembersInjector(Provider<EulaPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EulaScreen> create(Provider<EulaPresenter> presenterProvider) {
    return new EulaScreen_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EulaScreen instance) {
    // A null screen throws NullPointerException immediately rather than being ignored.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // EulaScreen takes its collaborators from their shared instances; there is no field to set.
  }
}
