/*
 * Creates a UserResource by passing the Retrofit instance from retroProvider to
 * AppModule.userResource(), with a null check on the result.
 */
package com.zenvoria.android.main.app;

import com.zenvoria.android.main.features.user.UserResource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_UserResourceFactory implements Factory<UserResource> {
  private final AppModule module;

  /**
   * Stored only; every get() asks it for Retrofit again.
   */
  private final Provider<Retrofit> retroProvider;

  public AppModule_UserResourceFactory(AppModule module, Provider<Retrofit> retroProvider) {
    this.module = module;
    this.retroProvider = retroProvider;
  }

  @Override
  public UserResource get() {
    // The module method receives the just-fetched Retrofit. A null UserResource is reported as
    // NullPointerException instead of being returned.
    return Preconditions.checkNotNull(
        module.userResource(retroProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserResource> create(AppModule module, Provider<Retrofit> retroProvider) {
    return new AppModule_UserResourceFactory(module, retroProvider);
  }
}
