/*
 * Dagger members injector for McAddScreen whose injectMembers does nothing beyond a null check: a
 * null screen raises NullPointerException with a fixed message, and a non-null one is returned
 * from untouched.
 */
package com.zenvoria.android.main.features.settings.manage.clinicians.add;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class McAddScreen_MembersInjector implements MembersInjector<McAddScreen> {
  private final Provider<McAddPresenter> presenterProvider;

  public McAddScreen_MembersInjector(Provider<McAddPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Builds a new injector around the given provider on each call; the provider is stored, not
   * called.
   */
  public static MembersInjector<McAddScreen> create(Provider<McAddPresenter> presenterProvider) {
    return new McAddScreen_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(McAddScreen instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // McAddScreen takes its collaborators from their shared instances; there is no field to set.
  }
}
