/*
 * Implements Dagger's MembersInjector for PatientSelectionFragment: create wraps a presenter
 * provider in a new injector, and injectMembers only checks that the fragment it is given is not
 * null.
 */
package com.zenvoria.android.advancedmode.clinician.patientSelection;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatientSelectionFragment_MembersInjector implements MembersInjector<PatientSelectionFragment> {
  private final Provider<PatientSelectionPresenter> presenterProvider;

  public PatientSelectionFragment_MembersInjector(Provider<PatientSelectionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PatientSelectionFragment> create(Provider<PatientSelectionPresenter> presenterProvider) {
    return new PatientSelectionFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PatientSelectionFragment instance) {
    // A null fragment fails here with a NullPointerException; a non-null one comes back untouched,
    // with no state read or written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // PatientSelectionFragment takes its collaborators from their shared instances; there is no field to set.
  }
}
