/*
 * Builds the Picasso image loader by passing the current Application and OkHttpClient from their
 * providers to ResourceModule.picasso. Both providers are asked on every get, before the module
 * method runs. A null loader is rejected with NullPointerException.
 */
package com.zenvoria.android.main.data.resource;

import android.app.Application;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ResourceModule_PicassoFactory implements Factory<Picasso> {
  private final ResourceModule module;

  private final Provider<Application> appProvider;

  private final Provider<OkHttpClient> clientProvider;

  public ResourceModule_PicassoFactory(
      ResourceModule module,
      Provider<Application> appProvider,
      Provider<OkHttpClient> clientProvider) {  
    this.module = module;  
    this.appProvider = appProvider;  
    this.clientProvider = clientProvider;
  }

  @Override
  public Picasso get() {  
    // Arguments are evaluated left to right, so the application provider runs before the client
    // provider. If either provider throws, picasso is never called.
    return Preconditions.checkNotNull(module.picasso(appProvider.get(), clientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Picasso> create(
      ResourceModule module,
      Provider<Application> appProvider,
      Provider<OkHttpClient> clientProvider) {  
      return new ResourceModule_PicassoFactory(module, appProvider, clientProvider);
  }
}
