/*
 * Dagger members injector for McChooseScreen; injectMembers rejects a null screen with a
 * NullPointerException carrying a fixed message and otherwise returns without changing the
 * instance.
 */
package com.zenvoria.android.main.features.settings.manage.clinicians.choose;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class McChooseScreen_MembersInjector implements MembersInjector<McChooseScreen> {
  private final Provider<McChoosePresenter> presenterProvider;

  public McChooseScreen_MembersInjector(Provider<McChoosePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns a new injector holding the given provider each time; the provider itself is not
   * invoked.
   */
  public static MembersInjector<McChooseScreen> create(
      Provider<McChoosePresenter> presenterProvider) {
    return new McChooseScreen_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(McChooseScreen instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // McChooseScreen takes its collaborators from their shared instances; there is no field to set.
  }
}
