/*
 * Provides PatientLoginPresenter to the injection graph. It holds a members injector and seven
 * providers (media player pool, user store, login controller, user entity, message bus, user bus
 * and a Boolean flag); get takes the instance from the companion's getInstance, passes it through
 * MembersInjectors.injectMembers, which runs the injector on it, and returns that same object.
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

public final class PatientLoginPresenter_Factory implements Factory<PatientLoginPresenter> {
  /**
   * Runs on every get, so the injector's member assignments are repeated on the returned presenter
   * each time one is requested.
   */
  private final MembersInjector<PatientLoginPresenter> patientLoginPresenterMembersInjector;

  private final Provider<MediaPlayerPool> audioProvider;

  private final Provider<UserStore> userProvider;

  private final Provider<LoginController> controllerProvider;

  private final Provider<UserEntity> userEntityProvider;

  private final Provider<MessageBus> serviceBusProvider;

  private final Provider<UserBus> userBusProvider;

  private final Provider<Boolean> isClinicianAppProvider;

  /**
   * Only stores the eight arguments; no provider is called here, so building the factory has no
   * side effects on the presenter or its collaborators.
   */
  public PatientLoginPresenter_Factory(
      MembersInjector<PatientLoginPresenter> patientLoginPresenterMembersInjector,
      Provider<MediaPlayerPool> audioProvider, Provider<UserStore> userProvider,
      Provider<LoginController> controllerProvider, Provider<UserEntity> userEntityProvider,
      Provider<MessageBus> serviceBusProvider, Provider<UserBus> userBusProvider,
      Provider<Boolean> isClinicianAppProvider) {
    this.patientLoginPresenterMembersInjector = patientLoginPresenterMembersInjector;
    this.audioProvider = audioProvider;
    this.userProvider = userProvider;
    this.controllerProvider = controllerProvider;
    this.userEntityProvider = userEntityProvider;
    this.serviceBusProvider = serviceBusProvider;
    this.userBusProvider = userBusProvider;
    this.isClinicianAppProvider = isClinicianAppProvider;
  }

  /**
   * The fetched instance is injected before it is returned, so a caller never receives it ahead of
   * the injector's pass within this call.
   */
  @Override
  public PatientLoginPresenter get() {
    // The one shared PatientLoginPresenter; the providers are not asked.
    return MembersInjectors.injectMembers(patientLoginPresenterMembersInjector, PatientLoginPresenter.Companion.getInstance());
  }

  /**
   * Static factory mirroring the constructor's eight parameters in the same order; it passes them
   * to new unchanged.
   */
  public static Factory<PatientLoginPresenter> create(
      MembersInjector<PatientLoginPresenter> patientLoginPresenterMembersInjector,
      Provider<MediaPlayerPool> audioProvider, Provider<UserStore> userProvider,
      Provider<LoginController> controllerProvider, Provider<UserEntity> userEntityProvider,
      Provider<MessageBus> serviceBusProvider, Provider<UserBus> userBusProvider,
      Provider<Boolean> isClinicianAppProvider) {
    return new PatientLoginPresenter_Factory(patientLoginPresenterMembersInjector, audioProvider, userProvider, controllerProvider, userEntityProvider, serviceBusProvider, userBusProvider, isClinicianAppProvider);
  }
}
