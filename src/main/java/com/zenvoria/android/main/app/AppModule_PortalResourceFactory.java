/*
 * Produces a PortalResource by giving the Retrofit instance from retroProvider to
 * AppModule.portalResource(), with a null check on the outcome.
 */
package com.zenvoria.android.main.app;

import com.zenvoria.android.main.features.user.PortalResource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_PortalResourceFactory implements Factory<PortalResource> {
  private final AppModule module;

  /**
   * Consulted only inside get(), so each request resolves Retrofit again.
   */
  private final Provider<Retrofit> retroProvider;

  public AppModule_PortalResourceFactory(AppModule module, Provider<Retrofit> retroProvider) {
    this.module = module;
    this.retroProvider = retroProvider;
  }

  @Override
  public PortalResource get() {
    // The module method sees the Retrofit fetched just before it. A null PortalResource becomes
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.portalResource(retroProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PortalResource> create(AppModule module, Provider<Retrofit> retroProvider) {
    return new AppModule_PortalResourceFactory(module, retroProvider);
  }
}
