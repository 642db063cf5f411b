/*
 * Builds the OkHttpClient for resource requests by handing the default base URL string to
 * ResourceModule.resourceOkHttp.
 */
package com.zenvoria.android.main.data.resource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ResourceModule_ResourceOkHttpFactory implements Factory<OkHttpClient> {
  private final ResourceModule module;

  private final Provider<String> defaultResourceBaseUrlProvider;

  public ResourceModule_ResourceOkHttpFactory(
      ResourceModule module,
      Provider<String> defaultResourceBaseUrlProvider) {  
    this.module = module;  
    this.defaultResourceBaseUrlProvider = defaultResourceBaseUrlProvider;
  }

  @Override
  public OkHttpClient get() {  
    // The URL provider is asked first, so a failure there surfaces before the module method runs.
    // A null client becomes a NullPointerException with the fixed message.
    return Preconditions.checkNotNull(module.resourceOkHttp(defaultResourceBaseUrlProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      ResourceModule module,
      Provider<String> defaultResourceBaseUrlProvider) {  
      return new ResourceModule_ResourceOkHttpFactory(module, defaultResourceBaseUrlProvider);
  }
}
