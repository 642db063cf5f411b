/*
 * Dagger Factory for CheckInternetConnectionViewModel. get first builds a new view model with the
 * no-argument constructor, then runs the stored MembersInjector on it and returns that same
 * instance. Fields filled by the injector are therefore not yet set while the constructor runs.
 * Each call yields a separate view model.
 */
package com.zenvoria.android.advancedmode.clinician.settings;

import com.zenvoria.android.main.features.user.UserController;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CheckInternetConnectionViewModel_Factory implements Factory<CheckInternetConnectionViewModel> {
  /**
   * Runs after construction in get; whatever fields it sets are the view model's only injected
   * state.
   */
  private final MembersInjector<CheckInternetConnectionViewModel> checkInternetConnectionViewModelMembersInjector;
  private final Provider<UserController> controllerProvider;

  public CheckInternetConnectionViewModel_Factory(
      MembersInjector<CheckInternetConnectionViewModel> checkInternetConnectionViewModelMembersInjector, 
      Provider<UserController> controllerProvider) {
    this.checkInternetConnectionViewModelMembersInjector = checkInternetConnectionViewModelMembersInjector;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public CheckInternetConnectionViewModel get() {
    // CheckInternetConnectionViewModel takes no arguments; the providers are not asked.
    return MembersInjectors.injectMembers(
        checkInternetConnectionViewModelMembersInjector, new CheckInternetConnectionViewModel());
  }

  /**
   * Takes the members injector first and the UserController provider second, matching the
   * constructor's order.
   */
  public static Factory<CheckInternetConnectionViewModel> create(
      MembersInjector<CheckInternetConnectionViewModel> checkInternetConnectionViewModelMembersInjector, 
      Provider<UserController> controllerProvider) {
    return new CheckInternetConnectionViewModel_Factory(
        checkInternetConnectionViewModelMembersInjector, controllerProvider);
  }
}
