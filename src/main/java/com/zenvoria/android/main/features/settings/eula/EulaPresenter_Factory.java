package com.zenvoria.android.main.features.settings.eula;

import com.zenvoria.android.main.features.login.LoginController;
import com.zenvoria.android.main.features.user.UserController;
import com.zenvoria.android.main.features.user.UserStore;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EulaPresenter_Factory implements Factory<EulaPresenter> {
  private final MembersInjector<EulaPresenter> eulaPresenterMembersInjector;
  private final Provider<UserController> userControllerProvider;
  private final Provider<LoginController> loginControllerProvider;
  private final Provider<UserStore> userStoreProvider;

  /**
   * The user controller comes before the login controller here, which is the reverse of the
   * confirm-email presenter's factory, so keep it matching this constructor.
   */
  public EulaPresenter_Factory(
      MembersInjector<EulaPresenter> eulaPresenterMembersInjector,
      Provider<UserController> userControllerProvider,
      Provider<LoginController> loginControllerProvider,
      Provider<UserStore> userStoreProvider) {
    this.eulaPresenterMembersInjector = eulaPresenterMembersInjector;
    this.userControllerProvider = userControllerProvider;
    this.loginControllerProvider = loginControllerProvider;
    this.userStoreProvider = userStoreProvider;
  }

  @Override
  public EulaPresenter get() {
    // The one shared EulaPresenter; the providers are not asked.
    return MembersInjectors.injectMembers(
        eulaPresenterMembersInjector,
        EulaPresenter.Companion.getInstance());
  }

  public static Factory<EulaPresenter> create(
      MembersInjector<EulaPresenter> eulaPresenterMembersInjector,
      Provider<UserController> userControllerProvider,
      Provider<LoginController> loginControllerProvider,
      Provider<UserStore> userStoreProvider) {
    // No provider is invoked here, so building the factory creates nothing.
    return new EulaPresenter_Factory(
        eulaPresenterMembersInjector,
        userControllerProvider,
        loginControllerProvider,
        userStoreProvider);
  }
}
