/*
 * Builds ResourceService from two inputs, the HTTP client and the default base URL. It passes them
 * to ResourceModule.resourceService in that order.
 */
package com.zenvoria.android.main.data.resource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ResourceModule_ResourceServiceFactory implements Factory<ResourceService> {
  private final ResourceModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<String> defaultResourceBaseUrlProvider;

  public ResourceModule_ResourceServiceFactory(
      ResourceModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<String> defaultResourceBaseUrlProvider) {  
    this.module = module;  
    this.clientProvider = clientProvider;  
    this.defaultResourceBaseUrlProvider = defaultResourceBaseUrlProvider;
  }

  @Override
  public ResourceService get() {  
    // The client provider is asked before the URL provider. Nothing is cached, so every get builds
    // through the module again. A null service is rejected with NullPointerException.
    return Preconditions.checkNotNull(module.resourceService(clientProvider.get(), defaultResourceBaseUrlProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResourceService> create(
      ResourceModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<String> defaultResourceBaseUrlProvider) {  
      return new ResourceModule_ResourceServiceFactory(module, clientProvider, defaultResourceBaseUrlProvider);
  }
}
