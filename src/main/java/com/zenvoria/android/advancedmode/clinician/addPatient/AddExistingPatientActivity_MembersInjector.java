/*
 * Implements Dagger's MembersInjector for AddExistingPatientActivity. It keeps a presenter
 * provider, but injectMembers never calls it. Its only effect is to reject a null activity.
 */
package com.zenvoria.android.advancedmode.clinician.addPatient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddExistingPatientActivity_MembersInjector implements MembersInjector<AddExistingPatientActivity> {
  private final Provider<AddPatientPresenter> presenterProvider;

  public AddExistingPatientActivity_MembersInjector(
      Provider<AddPatientPresenter> presenterProvider) {
    // Stored but never read, so no presenter is created by injection.
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddExistingPatientActivity> create(
      Provider<AddPatientPresenter> presenterProvider) {
    return new AddExistingPatientActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddExistingPatientActivity instance) {
    // Null is rejected with NullPointerException. Any other activity passes through unchanged.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // AddExistingPatientActivity takes its collaborators from their shared instances; there is no field to set.
  }
}
