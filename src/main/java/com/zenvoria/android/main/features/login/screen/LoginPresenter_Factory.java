/*
 * Provides LoginPresenter to the injection graph. It keeps a members injector plus seven providers
 * (media player pool, user store, login controller, user entity, message bus, user bus and a
 * Boolean flag); get obtains the instance from the companion's getInstance, runs the members
 * injector on it via MembersInjectors.injectMembers and returns that same object.
 */
package com.zenvoria.android.main.features.login.screen;

import com.zenvoria.android.main.data.audio.MediaPlayerPool;
import com.zenvoria.android.main.data.network.api.MessageBus;
import com.zenvoria.android.main.features.login.LoginController;
import com.zenvoria.android.main.features.user.UserBus;
import com.zenvoria.android.main.features.user.UserEntity;
import com.zenvoria.android.main.features.user.UserStore;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  /**
   * Applied on every get, so whatever members this injector sets on the presenter are set again on
   * each request, not only the first.
   */
  private final MembersInjector<LoginPresenter> loginPresenterMembersInjector;

  private final Provider<MediaPlayerPool> audioProvider;

  private final Provider<UserStore> userProvider;

  private final Provider<LoginController> controllerProvider;

  private final Provider<UserEntity> userEntityProvider;

  private final Provider<MessageBus> serviceBusProvider;

  private final Provider<UserBus> userBusProvider;

  private final Provider<Boolean> isClinicianAppProvider;

  /**
   * Copies each argument into the field of matching name; none of the providers is called, so
   * creating the factory has no effect on the objects it hands out.
   */
  public LoginPresenter_Factory(MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<MediaPlayerPool> audioProvider, Provider<UserStore> userProvider,
      Provider<LoginController> controllerProvider, Provider<UserEntity> userEntityProvider,
      Provider<MessageBus> serviceBusProvider, Provider<UserBus> userBusProvider,
      Provider<Boolean> isClinicianAppProvider) {
    this.loginPresenterMembersInjector = loginPresenterMembersInjector;
    this.audioProvider = audioProvider;
    this.userProvider = userProvider;
    this.controllerProvider = controllerProvider;
    this.userEntityProvider = userEntityProvider;
    this.serviceBusProvider = serviceBusProvider;
    this.userBusProvider = userBusProvider;
    this.isClinicianAppProvider = isClinicianAppProvider;
  }

  /**
   * The order is fixed: the instance is fetched first, the injector then works on it, and only
   * after that is it returned, so callers see the presenter after injection.
   */
  @Override
  public LoginPresenter get() {
    // The one shared LoginPresenter; the providers are not asked.
    return MembersInjectors.injectMembers(loginPresenterMembersInjector, LoginPresenter.Companion.getInstance());
  }

  /**
   * Static factory with the constructor's eight parameters in the same order; it only forwards
   * them to new.
   */
  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<MediaPlayerPool> audioProvider, Provider<UserStore> userProvider,
      Provider<LoginController> controllerProvider, Provider<UserEntity> userEntityProvider,
      Provider<MessageBus> serviceBusProvider, Provider<UserBus> userBusProvider,
      Provider<Boolean> isClinicianAppProvider) {
    return new LoginPresenter_Factory(loginPresenterMembersInjector, audioProvider, userProvider, controllerProvider, userEntityProvider, serviceBusProvider, userBusProvider, isClinicianAppProvider);
  }
}
