package com.zenvoria.android.main.features.signup;

import com.zenvoria.android.main.features.login.LoginController;
import com.zenvoria.android.main.features.signup.api.ClinicianSignupResource;
import com.zenvoria.android.main.features.signup.api.SignupResource;
import com.zenvoria.android.main.features.user.UserBus;
import com.zenvoria.android.main.features.user.UserResource;
import com.zenvoria.services.signup.v3.api.validation.CtValidator;
import com.f2prateek.rx.preferences.Preference;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * SignupController keeps one shared instance and fetches its services itself, so this factory
 * hands out that instance and reads none of the providers.
 */
public final class SignupController_Factory implements Factory<SignupController> {

  @Override
  public SignupController get() {
    return SignupController.Companion.getInstance();
  }

  public static Factory<SignupController> create(Provider<Preference<String>> appSourceProvider,
      Provider<SignupResource> resourceProvider,
      Provider<ClinicianSignupResource> clinicianResourceProvider,
      Provider<CtValidator> ctValidatorProvider, Provider<LoginController> loginControllerProvider,
      Provider<UserResource> userResourceProvider, Provider<UserBus> userBusProvider) {
    return new SignupController_Factory();
  }
}
