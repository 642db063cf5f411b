package com.zenvoria.android.main.data.audio;

import android.app.Application;

import com.zenvoria.android.main.data.resource.ResourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() returns the one MediaPlayerPool; the providers are not asked.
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
    // The pool is the single instance App created in initApplicationContext.
    return MediaPlayerPool.Companion.getInstance();
  }

  public static Factory<MediaPlayerPool> create(
      Provider<ResourceManager> resourceManagerProvider, Provider<Application> contextProvider) {
    return new MediaPlayerPool_Factory(resourceManagerProvider, contextProvider);
  }
}
