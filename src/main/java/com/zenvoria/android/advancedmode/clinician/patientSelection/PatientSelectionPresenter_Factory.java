/*
 * Dagger Factory for PatientSelectionPresenter: get returns what the presenter's companion
 * getInstance yields instead of constructing one. Every consumer of this factory therefore gets
 * the same object that getInstance returns. The view and UserController providers given to create
 * are only stored.
 */
package com.zenvoria.android.advancedmode.clinician.patientSelection;

import com.zenvoria.android.main.features.user.UserController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatientSelectionPresenter_Factory implements Factory<PatientSelectionPresenter> {
  private final Provider<PatientSelectionMVP.View> viewProvider;
  private final Provider<UserController> userControllerProvider;

  public PatientSelectionPresenter_Factory(
      Provider<PatientSelectionMVP.View> viewProvider,
      Provider<UserController> userControllerProvider) {
    this.viewProvider = viewProvider;
    this.userControllerProvider = userControllerProvider;
  }

  @Override
  public PatientSelectionPresenter get() {
    // The one shared PatientSelectionPresenter; the providers are not asked.
    return PatientSelectionPresenter.Companion.getInstance();
  }

  /**
   * Wiring code calls this static entry point with the view provider first and the UserController
   * provider second; neither is called here.
   */
  public static Factory<PatientSelectionPresenter> create(Provider<PatientSelectionMVP.View> viewProvider, Provider<UserController> userControllerProvider) {
    return new PatientSelectionPresenter_Factory(viewProvider, userControllerProvider);
  }
}
