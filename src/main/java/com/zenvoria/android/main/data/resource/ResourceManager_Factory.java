/*
 * Supplies ResourceManager by returning whatever ResourceManager.Companion.getInstance yields.
 * Every caller of get therefore shares one object for as long as that accessor returns the same
 * one. create and the constructor accept providers for the application, Picasso, the resource
 * service, the version preference and the default base URL, in that order, and keep them in
 * fields. Changing what the module binds for those types does not alter the manager handed out
 * here.
 */
package com.zenvoria.android.main.data.resource;

import android.app.Application;

import com.f2prateek.rx.preferences.Preference;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() returns the one ResourceManager; the five providers are not asked.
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
    // The manager is a single shared instance that sets up its own image loader and base URL.
    return ResourceManager.Companion.getInstance();
  }

  /**
   * Passes its five arguments to the constructor in the same positions. The two preference and URL
   * providers have different type arguments, so the compiler rejects a swap of those two.
   */
  public static Factory<ResourceManager> create(
      Provider<Application> appProvider,
      Provider<Picasso> picassoProvider,
      Provider<ResourceService> serviceProvider,
      Provider<Preference<String>> resourceVersionProvider,
      Provider<String> defaultResourceBaseUrlProvider) {  
      return new ResourceManager_Factory(appProvider, picassoProvider, serviceProvider, resourceVersionProvider, defaultResourceBaseUrlProvider);
  }
}
