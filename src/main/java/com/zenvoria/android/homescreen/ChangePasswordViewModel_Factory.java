/*
 * Dagger factory for ChangePasswordViewModel. Each get() call builds a new view model with its
 * no-argument constructor, passes it through the members injector to fill its injected members,
 * and returns it.
 */
package com.zenvoria.android.homescreen;

import com.zenvoria.android.main.features.user.UserStore;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  /**
   * Runs member injection on every instance that get() creates.
   */
  private final MembersInjector<ChangePasswordViewModel> changePasswordViewModelMembersInjector;

  private final Provider<UserStore> userStoreProvider;

  public ChangePasswordViewModel_Factory(
      MembersInjector<ChangePasswordViewModel> changePasswordViewModelMembersInjector,
      Provider<UserStore> userStoreProvider) {
    this.changePasswordViewModelMembersInjector = changePasswordViewModelMembersInjector;
    this.userStoreProvider = userStoreProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // ChangePasswordViewModel takes no arguments; the providers are not asked.
    return MembersInjectors.injectMembers(
        changePasswordViewModelMembersInjector, new ChangePasswordViewModel());
  }

  /**
   * Static entry point that builds the factory; both arguments go to the constructor in the same
   * order.
   */
  public static Factory<ChangePasswordViewModel> create(
      MembersInjector<ChangePasswordViewModel> changePasswordViewModelMembersInjector,
      Provider<UserStore> userStoreProvider) {
    return new ChangePasswordViewModel_Factory(
        changePasswordViewModelMembersInjector, userStoreProvider);
  }
}
