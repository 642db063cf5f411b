package com.zenvoria.android.main.data.audio;

import android.app.Application;

import com.zenvoria.android.main.data.resource.ResourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new MediaPlayerPool; this factory keeps no instance, so sharing one pool
 * depends on how it is wired.
 */
public final class MediaPlayerPool_Factory implements Factory<MediaPlayerPool> {
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<Application> contextProvider;

  public MediaPlayerPool_Factory(Provider<ResourceManager> resourceManagerProvider,
      Provider<Application> contextProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MediaPlayerPool get() {
    // Both providers are asked again on every call.
    return new MediaPlayerPool(resourceManagerProvider.get(), contextProvider.get());
  }

  public static Factory<MediaPlayerPool> create(
      Provider<ResourceManager> resourceManagerProvider, Provider<Application> contextProvider) {
    return new MediaPlayerPool_Factory(resourceManagerProvider, contextProvider);
  }
}
