/*
 * Dagger members injector for McAddService; injectMembers only checks its argument, throwing
 * NullPointerException with a fixed message when the service is null and leaving a non-null
 * service unchanged.
 */
package com.zenvoria.android.main.features.settings.manage.clinicians.add;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class McAddService_MembersInjector implements MembersInjector<McAddService> {
  private final Provider<McAddPresenter> presenterProvider;

  public McAddService_MembersInjector(Provider<McAddPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Wraps the given presenter provider in a fresh injector per call without invoking it.
   */
  public static MembersInjector<McAddService> create(Provider<McAddPresenter> presenterProvider) {
    return new McAddService_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(McAddService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // McAddService takes its collaborators from their shared instances; there is no field to set.
  }
}
