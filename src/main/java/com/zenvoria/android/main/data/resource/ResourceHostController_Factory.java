package com.zenvoria.android.main.data.resource;

import com.zenvoria.android.main.data.network.api.MessageBus;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new ResourceHostController. Sharing one instance needs a scoping wrapper
 * around this factory.
 */
public final class ResourceHostController_Factory implements Factory<ResourceHostController> {
  private final Provider<MessageBus> busProvider;

  public ResourceHostController_Factory(Provider<MessageBus> busProvider) {  
    this.busProvider = busProvider;
  }

  @Override
  public ResourceHostController get() {  
    // The MessageBus is requested on every call, so whether controllers share a bus depends on how
    // the bus is scoped.
    return new ResourceHostController(busProvider.get());
  }

  public static Factory<ResourceHostController> create(Provider<MessageBus> busProvider) {  
      return new ResourceHostController_Factory(busProvider);
  }
}
