/*
 * Dagger members injector for PatientByClinicianSignupActivity. It keeps the presenter provider
 * passed to create() or the constructor, but injectMembers() never reads it and only checks the
 * instance for null.
 */
package com.zenvoria.android.main.features.signup.patientByClinician;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatientByClinicianSignupActivity_MembersInjector
    implements MembersInjector<PatientByClinicianSignupActivity> {
  private final Provider<PbcSignupPresenter> presenterProvider;

  public PatientByClinicianSignupActivity_MembersInjector(
      Provider<PbcSignupPresenter> presenterProvider) {
    // Stored only; no method of this class ever calls presenterProvider.get().
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PatientByClinicianSignupActivity> create(
      Provider<PbcSignupPresenter> presenterProvider) {
    return new PatientByClinicianSignupActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PatientByClinicianSignupActivity instance) {
    // This null check is the only work injectMembers() does, so injecting into a null activity
    // fails at once with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // PatientByClinicianSignupActivity takes its collaborators from their shared instances; there is no field to set.
  }
}
