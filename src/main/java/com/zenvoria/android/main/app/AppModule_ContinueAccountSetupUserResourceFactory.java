/*
 * Produces the ContinueAccountSetupUserResource through
 * AppModule.continueAccountSetupUserResource(). The Retrofit instance it needs is pulled from
 * retroProvider at request time rather than at construction.
 */
package com.zenvoria.android.main.app;

import com.zenvoria.android.main.features.login.continueaccountsetup.ContinueAccountSetupUserResource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ContinueAccountSetupUserResourceFactory
    implements Factory<ContinueAccountSetupUserResource> {
  private final AppModule module;

  /**
   * The constructor only stores this provider, so a Retrofit binding that is not yet usable fails
   * at get() rather than when the factory is built.
   */
  private final Provider<Retrofit> retroProvider;

  public AppModule_ContinueAccountSetupUserResourceFactory(
      AppModule module, Provider<Retrofit> retroProvider) {
    this.module = module;
    this.retroProvider = retroProvider;
  }

  @Override
  public ContinueAccountSetupUserResource get() {
    // Every call repeats both the Retrofit lookup and the module call. A null resource is turned
    // into NullPointerException.
    return Preconditions.checkNotNull(
        module.continueAccountSetupUserResource(retroProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContinueAccountSetupUserResource> create(
      AppModule module, Provider<Retrofit> retroProvider) {
    return new AppModule_ContinueAccountSetupUserResourceFactory(module, retroProvider);
  }
}
