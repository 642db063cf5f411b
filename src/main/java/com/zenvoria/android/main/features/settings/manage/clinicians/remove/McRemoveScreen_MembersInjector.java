/*
 * Dagger members injector for McRemoveScreen; injectMembers does a null check only, throwing
 * NullPointerException with a fixed message for a null screen and returning otherwise with the
 * screen untouched.
 */
package com.zenvoria.android.main.features.settings.manage.clinicians.remove;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class McRemoveScreen_MembersInjector implements MembersInjector<McRemoveScreen> {
  private final Provider<McRemovePresenter> presenterProvider;

  public McRemoveScreen_MembersInjector(Provider<McRemovePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Makes a new injector holding the given provider on every call; the provider is kept but not
   * invoked.
   */
  public static MembersInjector<McRemoveScreen> create(
      Provider<McRemovePresenter> presenterProvider) {
    return new McRemoveScreen_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(McRemoveScreen instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // McRemoveScreen takes its collaborators from their shared instances; there is no field to set.
  }
}
