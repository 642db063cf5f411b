package com.zenvoria.android.main.data.network.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MessageBus_Factory implements Factory<MessageBus> {
  private final MembersInjector<MessageBus> messageBusMembersInjector;

  public MessageBus_Factory(MembersInjector<MessageBus> messageBusMembersInjector) {
    this.messageBusMembersInjector = messageBusMembersInjector;
  }

  @Override
  public MessageBus get() {
    // Members are injected into the shared MessageBus before it is returned, so callers receive it
    // only after injection.
    return MembersInjectors.injectMembers(messageBusMembersInjector, MessageBus.Companion.getInstance());
  }

  public static Factory<MessageBus> create(
      MembersInjector<MessageBus> messageBusMembersInjector) {
    return new MessageBus_Factory(messageBusMembersInjector);
  }
}
