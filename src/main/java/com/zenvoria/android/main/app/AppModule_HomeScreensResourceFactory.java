/*
 * Creates a HomeScreensResource by passing the Retrofit instance from retroProvider to
 * AppModule.homeScreensResource(). The result is null-checked before it is handed back.
 */
package com.zenvoria.android.main.app;

import com.zenvoria.android.homescreen.HomeScreensResource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_HomeScreensResourceFactory implements Factory<HomeScreensResource> {
  private final AppModule module;

  /**
   * Only held by the constructor, so Retrofit is looked up freshly on each get().
   */
  private final Provider<Retrofit> retroProvider;

  public AppModule_HomeScreensResourceFactory(
      AppModule module, Provider<Retrofit> retroProvider) {
    this.module = module;
    this.retroProvider = retroProvider;
  }

  @Override
  public HomeScreensResource get() {
    // The Retrofit lookup runs before the module method. A null resource is reported as
    // NullPointerException instead of being returned.
    return Preconditions.checkNotNull(
        module.homeScreensResource(retroProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeScreensResource> create(
      AppModule module, Provider<Retrofit> retroProvider) {
    return new AppModule_HomeScreensResourceFactory(module, retroProvider);
  }
}
