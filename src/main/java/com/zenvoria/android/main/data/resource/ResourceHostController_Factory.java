/*
 * Supplies ResourceHostController by returning the object from its companion's getInstance. create
 * is the static entry point and takes a MessageBus provider, which the constructor keeps in a
 * field.
 */
package com.zenvoria.android.main.data.resource;

import com.zenvoria.android.main.data.network.api.MessageBus;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() returns the one ResourceHostController; the bus provider is not asked.
 */
public final class ResourceHostController_Factory implements Factory<ResourceHostController> {
  private final Provider<MessageBus> busProvider;

  public ResourceHostController_Factory(Provider<MessageBus> busProvider) {  
    this.busProvider = busProvider;
  }

  @Override
  public ResourceHostController get() {  
    return ResourceHostController.Companion.getInstance();
  }

  public static Factory<ResourceHostController> create(Provider<MessageBus> busProvider) {  
      return new ResourceHostController_Factory(busProvider);
  }
}
