/*
 * Dagger Factory for AddPatientPresenter. It keeps a view provider and a user-controller provider,
 * and get constructs a new presenter on every call.
 */
package com.zenvoria.android.advancedmode.clinician.addPatient;

import com.zenvoria.android.main.features.user.UserController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPatientPresenter_Factory implements Factory<AddPatientPresenter> {
  /**
   * Together with userControllerProvider, this is assigned once and then never read.
   */
  private final Provider<AddPatientMVP.View> viewProvider;

  private final Provider<UserController> userControllerProvider;

  public AddPatientPresenter_Factory(Provider<AddPatientMVP.View> viewProvider,
      Provider<UserController> userControllerProvider) {
    this.viewProvider = viewProvider;
    this.userControllerProvider = userControllerProvider;
  }

  @Override
  public AddPatientPresenter get() {
    // AddPatientPresenter takes no arguments; the providers are not asked.
    return new AddPatientPresenter();
  }

  /**
   * Builds a factory from the two providers in constructor order. No provider is invoked at
   * creation time.
   */
  public static Factory<AddPatientPresenter> create(Provider<AddPatientMVP.View> viewProvider,
      Provider<UserController> userControllerProvider) {
    return new AddPatientPresenter_Factory(viewProvider, userControllerProvider);
  }
}
