package com.zenvoria.android.main.features.signup;

import dagger.internal.Factory;

/**
 * Every get() returns the one shared SignupController, which reads its collaborators itself.
 */
public final class SignupController_Factory implements Factory<SignupController> {
  private static final SignupController_Factory INSTANCE = new SignupController_Factory();

  @Override
  public SignupController get() {
    return SignupController.Companion.getInstance();
  }

  public static Factory<SignupController> create() {
    return INSTANCE;
  }
}
