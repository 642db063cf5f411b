/*
 * Supplies DashboardPresenter to Dagger. get fetches the object from
 * DashboardPresenter.Companion.getInstance, runs the stored MembersInjector over it and returns
 * that same object. create and the constructor take the injector first, followed by eight
 * providers: the application, dashboard controller, password-change controller, user store,
 * dashboard bus, dashboard store, media player pool and message bus. Because injection runs on
 * every get, any fields the injector sets on the presenter are written again each time the
 * presenter is requested.
 */
package com.zenvoria.android.main.features.dashboard;

import android.app.Application;

import com.zenvoria.android.main.data.audio.MediaPlayerPool;
import com.zenvoria.android.main.data.network.api.MessageBus;
import com.zenvoria.android.main.features.settings.password.ChangePasswordController;
import com.zenvoria.android.main.features.user.UserStore;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DashboardPresenter_Factory implements Factory<DashboardPresenter> {
  /**
   * Applied to the presenter inside get, before the presenter is returned to the caller.
   */
  private final MembersInjector<DashboardPresenter> dashboardPresenterMembersInjector;

  private final Provider<Application> appProvider;

  private final Provider<DashboardController> controllerProvider;

  private final Provider<ChangePasswordController> changePasswordControllerProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<DashboardBus> dashboardBusProvider;

  private final Provider<DashboardStore> dashboardStoreProvider;

  private final Provider<MediaPlayerPool> mediaPlayerProvider;

  private final Provider<MessageBus> serviceBusProvider;

  public DashboardPresenter_Factory(
      MembersInjector<DashboardPresenter> dashboardPresenterMembersInjector,
      Provider<Application> appProvider,
      Provider<DashboardController> controllerProvider,
      Provider<ChangePasswordController> changePasswordControllerProvider,
      Provider<UserStore> userStoreProvider,
      Provider<DashboardBus> dashboardBusProvider,
      Provider<DashboardStore> dashboardStoreProvider,
      Provider<MediaPlayerPool> mediaPlayerProvider,
      Provider<MessageBus> serviceBusProvider) {  
    this.dashboardPresenterMembersInjector = dashboardPresenterMembersInjector;  
    this.appProvider = appProvider;  
    this.controllerProvider = controllerProvider;  
    this.changePasswordControllerProvider = changePasswordControllerProvider;  
    this.userStoreProvider = userStoreProvider;  
    this.dashboardBusProvider = dashboardBusProvider;  
    this.dashboardStoreProvider = dashboardStoreProvider;  
    this.mediaPlayerProvider = mediaPlayerProvider;  
    this.serviceBusProvider = serviceBusProvider;
  }

  /**
   * getInstance runs first, then injection, then the same object is returned. A caller therefore
   * receives the presenter only after that call's injection has finished.
   */
  @Override
  public DashboardPresenter get() {  
    // The one shared DashboardPresenter; the providers are not asked.
    return MembersInjectors.injectMembers(dashboardPresenterMembersInjector, DashboardPresenter.Companion.getInstance());
  }

  /**
   * Arguments go to the constructor in the same nine positions. Each provider carries a distinct
   * type argument, so two swapped providers fail to compile.
   */
  public static Factory<DashboardPresenter> create(
      MembersInjector<DashboardPresenter> dashboardPresenterMembersInjector,
      Provider<Application> appProvider,
      Provider<DashboardController> controllerProvider,
      Provider<ChangePasswordController> changePasswordControllerProvider,
      Provider<UserStore> userStoreProvider,
      Provider<DashboardBus> dashboardBusProvider,
      Provider<DashboardStore> dashboardStoreProvider,
      Provider<MediaPlayerPool> mediaPlayerProvider,
      Provider<MessageBus> serviceBusProvider) {  
      return new DashboardPresenter_Factory(dashboardPresenterMembersInjector, appProvider, controllerProvider, changePasswordControllerProvider, userStoreProvider, dashboardBusProvider, dashboardStoreProvider, mediaPlayerProvider, serviceBusProvider);
  }
}
