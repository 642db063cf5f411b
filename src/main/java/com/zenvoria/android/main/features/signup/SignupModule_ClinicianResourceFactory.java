/*
 * Supplies a ClinicianSignupResource by passing a Retrofit from the provider to the module's
 * clinicianResource method. checkNotNull throws if the module returns null, so get never returns
 * null. create wraps the given module and provider in a new factory.
 */
package com.zenvoria.android.main.features.signup;

import com.zenvoria.android.main.features.signup.api.ClinicianSignupResource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SignupModule_ClinicianResourceFactory implements Factory<ClinicianSignupResource> {
  private final SignupModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SignupModule_ClinicianResourceFactory(SignupModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Nothing is cached here, so each call builds from the current Retrofit and returns whatever the
   * module gives.
   */
  @Override
  public ClinicianSignupResource get() {
    // Every get() asks the provider for a Retrofit, then the module builds the resource from it.
    return Preconditions.checkNotNull(module.clinicianResource(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClinicianSignupResource> create(SignupModule module, Provider<Retrofit> retrofitProvider) {
    return new SignupModule_ClinicianResourceFactory(module, retrofitProvider);
  }
}
