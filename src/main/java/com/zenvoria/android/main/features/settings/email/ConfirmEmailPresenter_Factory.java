package com.zenvoria.android.main.features.settings.email;

import com.zenvoria.android.main.features.login.LoginController;
import com.zenvoria.android.main.features.user.UserController;
import com.zenvoria.android.main.features.user.UserStore;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConfirmEmailPresenter_Factory implements Factory<ConfirmEmailPresenter> {
  private final MembersInjector<ConfirmEmailPresenter> confirmEmailPresenterMembersInjector;
  private final Provider<LoginController> logInActorProvider;
  private final Provider<UserController> userActorProvider;
  private final Provider<UserStore> userStoreProvider;

  /**
   * The login controller comes before the user controller here, which is the reverse of the eula
   * presenter's factory, so keep it matching this constructor.
   */
  public ConfirmEmailPresenter_Factory(
      MembersInjector<ConfirmEmailPresenter> confirmEmailPresenterMembersInjector,
      Provider<LoginController> logInActorProvider,
      Provider<UserController> userActorProvider,
      Provider<UserStore> userStoreProvider) {
    this.confirmEmailPresenterMembersInjector = confirmEmailPresenterMembersInjector;
    this.logInActorProvider = logInActorProvider;
    this.userActorProvider = userActorProvider;
    this.userStoreProvider = userStoreProvider;
  }

  @Override
  public ConfirmEmailPresenter get() {
    // The one shared ConfirmEmailPresenter; the providers are not asked.
    return MembersInjectors.injectMembers(
        confirmEmailPresenterMembersInjector,
        ConfirmEmailPresenter.Companion.getInstance());
  }

  public static Factory<ConfirmEmailPresenter> create(
      MembersInjector<ConfirmEmailPresenter> confirmEmailPresenterMembersInjector,
      Provider<LoginController> logInActorProvider,
      Provider<UserController> userActorProvider,
      Provider<UserStore> userStoreProvider) {
    // No provider is called here, so creating the factory never triggers any construction.
    return new ConfirmEmailPresenter_Factory(
        confirmEmailPresenterMembersInjector,
        logInActorProvider,
        userActorProvider,
        userStoreProvider);
  }
}
