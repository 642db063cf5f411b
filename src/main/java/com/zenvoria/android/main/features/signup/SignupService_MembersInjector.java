package com.zenvoria.android.main.features.signup;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * SignupService takes the shared SignupController itself when it is built, so there is no field
 * left to set here.
 */
public final class SignupService_MembersInjector implements MembersInjector<SignupService> {

  public static MembersInjector<SignupService> create(
      Provider<SignupController> signupControllerProvider) {
    return new SignupService_MembersInjector();
  }

  @Override
  public void injectMembers(SignupService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
  }
}
