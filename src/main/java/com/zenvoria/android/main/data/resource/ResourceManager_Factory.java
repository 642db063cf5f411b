package com.zenvoria.android.main.data.resource;

import android.app.Application;

import com.f2prateek.rx.preferences.Preference;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ResourceManager from five providers and draws each of them once per get() call. Without
 * scoping, every call yields a fresh manager and fresh dependencies.
 */
public final class ResourceManager_Factory implements Factory<ResourceManager> {
  private final Provider<Application> appProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<ResourceService> serviceProvider;

  private final Provider<Preference<String>> resourceVersionProvider;

  private final Provider<String> defaultResourceBaseUrlProvider;

  public ResourceManager_Factory(
      Provider<Application> appProvider,
      Provider<Picasso> picassoProvider,
      Provider<ResourceService> serviceProvider,
      Provider<Preference<String>> resourceVersionProvider,
      Provider<String> defaultResourceBaseUrlProvider) {  
    this.appProvider = appProvider;  
    this.picassoProvider = picassoProvider;  
    this.serviceProvider = serviceProvider;  
    this.resourceVersionProvider = resourceVersionProvider;  
    this.defaultResourceBaseUrlProvider = defaultResourceBaseUrlProvider;
  }

  @Override
  public ResourceManager get() {  
    // The argument order must match the ResourceManager constructor. The version is passed as the
    // Preference handle, not its current string. The base URL is the same String binding that the
    // OkHttp and service factories use.
    return new ResourceManager(appProvider.get(), picassoProvider.get(), serviceProvider.get(), resourceVersionProvider.get(), defaultResourceBaseUrlProvider.get());
  }

  public static Factory<ResourceManager> create(
      Provider<Application> appProvider,
      Provider<Picasso> picassoProvider,
      Provider<ResourceService> serviceProvider,
      Provider<Preference<String>> resourceVersionProvider,
      Provider<String> defaultResourceBaseUrlProvider) {  
      return new ResourceManager_Factory(appProvider, picassoProvider, serviceProvider, resourceVersionProvider, defaultResourceBaseUrlProvider);
  }
}
