/*
 * Supplies a SignupResource by handing the Retrofit from its provider to the module's resource
 * method. Preconditions.checkNotNull turns a null result into a NullPointerException, so get never
 * returns null.
 */
package com.zenvoria.android.main.features.signup;

import com.zenvoria.android.main.features.signup.api.SignupResource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SignupModule_ResourceFactory implements Factory<SignupResource> {
  private final SignupModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SignupModule_ResourceFactory(SignupModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SignupResource get() {
    // Every get() asks the provider for a Retrofit, then the module builds the resource from it.
    return Preconditions.checkNotNull(module.resource(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create only builds a new factory around the given module and provider; no Retrofit is
   * requested until get is called.
   */
  public static Factory<SignupResource> create(SignupModule module, Provider<Retrofit> retrofitProvider) {
    return new SignupModule_ResourceFactory(module, retrofitProvider);
  }
}
