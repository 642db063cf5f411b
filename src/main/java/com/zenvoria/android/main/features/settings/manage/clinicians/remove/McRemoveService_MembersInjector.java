/*
 * Dagger members injector for McRemoveService; injectMembers throws NullPointerException with a
 * fixed message when passed null and otherwise returns at once, making no change to the service.
 */
package com.zenvoria.android.main.features.settings.manage.clinicians.remove;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class McRemoveService_MembersInjector implements MembersInjector<McRemoveService> {
  private final Provider<McRemovePresenter> presenterProvider;

  public McRemoveService_MembersInjector(Provider<McRemovePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Each call returns its own injector wrapping the presenter provider; no presenter is requested
   * at this point.
   */
  public static MembersInjector<McRemoveService> create(
      Provider<McRemovePresenter> presenterProvider) {
    return new McRemoveService_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(McRemoveService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // McRemoveService takes its collaborators from their shared instances; there is no field to set.
  }
}
