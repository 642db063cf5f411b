package com.zenvoria.android.main.data.network.api;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() returns the one MessageBusInterceptor, which posts to the one MessageBus.
 */
public final class MessageBusInterceptor_Factory implements Factory<MessageBusInterceptor> {
  private final Provider<MessageBus> busProvider;

  public MessageBusInterceptor_Factory(Provider<MessageBus> busProvider) {
    this.busProvider = busProvider;
  }

  @Override
  public MessageBusInterceptor get() {
    // The interceptor is a single shared instance posting to the shared message bus.
    return MessageBusInterceptor.Companion.getInstance();
  }

  public static Factory<MessageBusInterceptor> create(Provider<MessageBus> busProvider) {
    return new MessageBusInterceptor_Factory(busProvider);
  }
}
