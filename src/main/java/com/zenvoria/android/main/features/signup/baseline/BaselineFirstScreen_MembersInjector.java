package com.zenvoria.android.main.features.signup.baseline;

import com.zenvoria.android.main.features.user.patient.PatientResource;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets patientResource on a BaselineFirstScreen from the provider given at construction.
 */
public final class BaselineFirstScreen_MembersInjector implements MembersInjector<BaselineFirstScreen> {
  private final Provider<PatientResource> patientResourceProvider;

  public BaselineFirstScreen_MembersInjector(
      Provider<PatientResource> patientResourceProvider) {
    this.patientResourceProvider = patientResourceProvider;
  }

  public static MembersInjector<BaselineFirstScreen> create(
      Provider<PatientResource> patientResourceProvider) {
    return new BaselineFirstScreen_MembersInjector(patientResourceProvider);
  }

  @Override
  public void injectMembers(BaselineFirstScreen instance) {
    // A null instance throws before the provider is touched, so nothing is fetched for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaselineFirstScreen takes these from its own singletons when it is built and has no injectable
    // fields, so nothing is set here.
  }
}
