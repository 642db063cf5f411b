package com.zenvoria.android.main.data.network.api;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each new MessageBusInterceptor gets whatever MessageBus the provider yields; whether that bus is
 * shared depends on that provider.
 */
public final class MessageBusInterceptor_Factory implements Factory<MessageBusInterceptor> {
  private final Provider<MessageBus> busProvider;

  public MessageBusInterceptor_Factory(Provider<MessageBus> busProvider) {
    this.busProvider = busProvider;
  }

  @Override
  public MessageBusInterceptor get() {
    return new MessageBusInterceptor(busProvider.get());
  }

  public static Factory<MessageBusInterceptor> create(Provider<MessageBus> busProvider) {
    return new MessageBusInterceptor_Factory(busProvider);
  }
}
