/*
 * Produces a ContinueAccountSetupResource by giving the Retrofit instance from retroProvider to
 * AppModule.continueAccountSetupResource(), with a null check on the result.
 */
package com.zenvoria.android.main.app;

import com.zenvoria.android.main.features.login.continueaccountsetup.ContinueAccountSetupResource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ContinueAccountSetupResourceFactory
    implements Factory<ContinueAccountSetupResource> {
  private final AppModule module;

  /**
   * Read only inside get(), never in the constructor, so Retrofit is resolved each time a resource
   * is requested.
   */
  private final Provider<Retrofit> retroProvider;

  public AppModule_ContinueAccountSetupResourceFactory(
      AppModule module, Provider<Retrofit> retroProvider) {
    this.module = module;
    this.retroProvider = retroProvider;
  }

  @Override
  public ContinueAccountSetupResource get() {
    // The provider is consulted first. If the module method then returns null,
    // NullPointerException is thrown with the message below.
    return Preconditions.checkNotNull(
        module.continueAccountSetupResource(retroProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContinueAccountSetupResource> create(
      AppModule module, Provider<Retrofit> retroProvider) {
    return new AppModule_ContinueAccountSetupResourceFactory(module, retroProvider);
  }
}
