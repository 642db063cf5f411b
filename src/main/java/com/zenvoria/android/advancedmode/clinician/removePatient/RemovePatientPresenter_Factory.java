/*
 * Dagger Factory for RemovePatientPresenter: each get call builds a fresh presenter with the
 * no-argument constructor. Two consumers therefore receive two separate presenters, unlike the
 * patient-selection factory, which returns a shared one. The view and UserController providers
 * given to create are kept only as fields.
 */
package com.zenvoria.android.advancedmode.clinician.removePatient;

import com.zenvoria.android.main.features.user.UserController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemovePatientPresenter_Factory implements Factory<RemovePatientPresenter> {
  private final Provider<RemovePatientMVP.View> viewProvider;
  private final Provider<UserController> userControllerProvider;

  public RemovePatientPresenter_Factory(
      Provider<RemovePatientMVP.View> viewProvider,
      Provider<UserController> userControllerProvider) {
    this.viewProvider = viewProvider;
    this.userControllerProvider = userControllerProvider;
  }

  @Override
  public RemovePatientPresenter get() {
    // RemovePatientPresenter takes no arguments; the providers are not asked.
    return new RemovePatientPresenter();
  }

  /**
   * Static entry point for wiring code; it takes the view provider and then the UserController
   * provider and calls neither.
   */
  public static Factory<RemovePatientPresenter> create(
      Provider<RemovePatientMVP.View> viewProvider,
      Provider<UserController> userControllerProvider) {
    return new RemovePatientPresenter_Factory(viewProvider, userControllerProvider);
  }
}
