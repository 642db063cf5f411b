package com.zenvoria.android.advancedmode.clinician.addPatient;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Member injector of AddExistingPatientActivity, which takes its dependencies from the shared instances itself, so
 * no field is set.
 */
public final class AddExistingPatientActivity_MembersInjector implements MembersInjector<AddExistingPatientActivity> {
  private final Provider<AddPatientPresenter> presenterProvider;

  public AddExistingPatientActivity_MembersInjector(
      Provider<AddPatientPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddExistingPatientActivity> create(
      Provider<AddPatientPresenter> presenterProvider) {
    return new AddExistingPatientActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddExistingPatientActivity instance) {
    // A null activity throws before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // AddExistingPatientActivity now takes these from the shared instances itself and has no injected field.
  }
}
