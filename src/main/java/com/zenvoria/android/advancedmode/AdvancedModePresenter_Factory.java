/*
 * Dagger Factory for AdvancedModePresenter. It stores view, resource, user-controller, user-bus
 * and message-bus providers passed to the constructor or to create. get builds a fresh presenter
 * on each call without caching, so any sharing of one instance has to come from whatever wraps
 * this factory.
 */
package com.zenvoria.android.advancedmode;

import com.zenvoria.android.main.data.network.api.MessageBus;
import com.zenvoria.android.main.data.resource.ResourceManager;
import com.zenvoria.android.main.features.user.UserBus;
import com.zenvoria.android.main.features.user.UserController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvancedModePresenter_Factory implements Factory<AdvancedModePresenter> {
  /**
   * Like the four provider fields after it, this is only ever assigned. Nothing in this class
   * reads it.
   */
  private final Provider<AdvancedMode.View> viewProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<UserBus> userBusProvider;

  private final Provider<MessageBus> serviceBusProvider;

  public AdvancedModePresenter_Factory(Provider<AdvancedMode.View> viewProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<UserController> userControllerProvider, Provider<UserBus> userBusProvider,
      Provider<MessageBus> serviceBusProvider) {
    this.viewProvider = viewProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.userControllerProvider = userControllerProvider;
    this.userBusProvider = userBusProvider;
    this.serviceBusProvider = serviceBusProvider;
  }

  @Override
  public AdvancedModePresenter get() {
    // AdvancedModePresenter takes no arguments; the providers are not asked.
    return new AdvancedModePresenter();
  }

  /**
   * Returns a new factory around the same five providers, in the same order the constructor takes
   * them.
   */
  public static Factory<AdvancedModePresenter> create(Provider<AdvancedMode.View> viewProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<UserController> userControllerProvider, Provider<UserBus> userBusProvider,
      Provider<MessageBus> serviceBusProvider) {
    return new AdvancedModePresenter_Factory(viewProvider, resourceManagerProvider, userControllerProvider, userBusProvider, serviceBusProvider);
  }
}
