/*
 * Dagger factory for PbcSignupResource. Each get() first asks retrofitProvider for a Retrofit,
 * then passes it to the module's resource(...). It rejects a null result with
 * NullPointerException.
 */
package com.zenvoria.android.main.features.signup.patientByClinician.di;

import com.zenvoria.android.main.features.signup.patientByClinician.PbcSignupResource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PbcSignupModule_ResourceFactory implements Factory<PbcSignupResource> {
  private final PbcSignupModule module;

  /**
   * Queried once per get(), and this class caches neither the Retrofit nor the resource built from
   * it.
   */
  private final Provider<Retrofit> retrofitProvider;

  public PbcSignupModule_ResourceFactory(PbcSignupModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PbcSignupResource get() {
     // The Retrofit is obtained before module.resource runs, so a failing provider stops the call
     // before the module is reached.
     return Preconditions.checkNotNull(module.resource(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PbcSignupResource> create(PbcSignupModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PbcSignupModule_ResourceFactory(module, retrofitProvider);
  }
}
