/*
 * Dagger members injector for McChooseService; the only work injectMembers does is throw
 * NullPointerException, with a fixed message, when given null, so a non-null service passes
 * through unchanged.
 */
package com.zenvoria.android.main.features.settings.manage.clinicians.choose;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class McChooseService_MembersInjector implements MembersInjector<McChooseService> {
  private final Provider<McChoosePresenter> presenterProvider;

  public McChooseService_MembersInjector(Provider<McChoosePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Each call creates a separate injector around the presenter provider; nothing is fetched from
   * the provider here.
   */
  public static MembersInjector<McChooseService> create(
      Provider<McChoosePresenter> presenterProvider) {
    return new McChooseService_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(McChooseService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // McChooseService takes its collaborators from their shared instances; there is no field to set.
  }
}
