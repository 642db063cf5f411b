/*
 * Fills the four dependency fields of an already constructed ResourceBundleService: the stored
 * version preference, host controller, resource service and resource manager. The component builds
 * this injector through create, then calls injectMembers once the service object exists. Each call
 * asks every provider again, so whether the service receives shared or new objects depends on
 * those providers and not on this class.
 */
package com.zenvoria.android.main.data.resource;

import com.f2prateek.rx.preferences.Preference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResourceBundleService_MembersInjector implements MembersInjector<ResourceBundleService> {
  private final Provider<Preference<String>> resourceVersionPrefProvider;

  private final Provider<ResourceHostController> hostControllerProvider;

  private final Provider<ResourceService> resourceServiceProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public ResourceBundleService_MembersInjector(
      Provider<Preference<String>> resourceVersionPrefProvider,
      Provider<ResourceHostController> hostControllerProvider,
      Provider<ResourceService> resourceServiceProvider,
      Provider<ResourceManager> resourceManagerProvider) {  
    this.resourceVersionPrefProvider = resourceVersionPrefProvider;  
    this.hostControllerProvider = hostControllerProvider;  
    this.resourceServiceProvider = resourceServiceProvider;  
    this.resourceManagerProvider = resourceManagerProvider;
  }

  public static MembersInjector<ResourceBundleService> create(
      Provider<Preference<String>> resourceVersionPrefProvider,
      Provider<ResourceHostController> hostControllerProvider,
      Provider<ResourceService> resourceServiceProvider,
      Provider<ResourceManager> resourceManagerProvider) {  
      return new ResourceBundleService_MembersInjector(resourceVersionPrefProvider, hostControllerProvider, resourceServiceProvider, resourceManagerProvider);
  }

  @Override
  public void injectMembers(ResourceBundleService instance) {
    // A null target fails before any provider is asked, so no provider runs for a call that cannot
    // succeed.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly from another class, so they must stay visible within this
    // package. Making any of them private would stop this code from compiling.
    instance.resourceVersionPref = resourceVersionPrefProvider.get();
    instance.hostController = hostControllerProvider.get();
    instance.resourceService = resourceServiceProvider.get();
    instance.resourceManager = resourceManagerProvider.get();
  }
}
