/*
 * Implements Dagger's MembersInjector for RemovePatientActivity: create wraps a presenter provider
 * in a new injector, and injectMembers only checks that the activity passed in is not null.
 */
package com.zenvoria.android.advancedmode.clinician.removePatient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemovePatientActivity_MembersInjector implements MembersInjector<RemovePatientActivity> {
  private final Provider<RemovePatientPresenter> presenterProvider;

  public RemovePatientActivity_MembersInjector(Provider<RemovePatientPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RemovePatientActivity> create(Provider<RemovePatientPresenter> presenterProvider) {
    return new RemovePatientActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RemovePatientActivity instance) {
    // A null activity fails with a NullPointerException; any other activity is returned from with
    // no change made.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // RemovePatientActivity takes its collaborators from their shared instances; there is no field to set.
  }
}
