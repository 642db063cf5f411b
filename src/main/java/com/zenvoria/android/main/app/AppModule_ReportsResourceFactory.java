/*
 * Creates a ReportsResource by handing the Retrofit instance from retroProvider to
 * AppModule.reportsResource(). The result is checked for null before return.
 */
package com.zenvoria.android.main.app;

import com.zenvoria.android.main.features.reports.ReportsResource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ReportsResourceFactory implements Factory<ReportsResource> {
  private final AppModule module;

  /**
   * Not touched by the constructor, so Retrofit is looked up anew for every get().
   */
  private final Provider<Retrofit> retroProvider;

  public AppModule_ReportsResourceFactory(AppModule module, Provider<Retrofit> retroProvider) {
    this.module = module;
    this.retroProvider = retroProvider;
  }

  @Override
  public ReportsResource get() {
    // Provider first, then the module method. A null ReportsResource throws NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        module.reportsResource(retroProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReportsResource> create(AppModule module, Provider<Retrofit> retroProvider) {
    return new AppModule_ReportsResourceFactory(module, retroProvider);
  }
}
