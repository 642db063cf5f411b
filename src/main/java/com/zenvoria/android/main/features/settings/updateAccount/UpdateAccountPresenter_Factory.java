package com.zenvoria.android.main.features.settings.updateAccount;

import com.zenvoria.android.main.features.user.UserController;
import com.zenvoria.android.main.features.user.UserStore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a presenter and hands it its view. The presenter takes the user controller, user store
 * and bus singletons itself, so only the view provider is read.
 */
public final class UpdateAccountPresenter_Factory implements Factory<UpdateAccountPresenter> {
  private final Provider<UpdateAccountMVP.View> viewProvider;

  public UpdateAccountPresenter_Factory(Provider<UpdateAccountMVP.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public UpdateAccountPresenter get() {
    UpdateAccountPresenter presenter = new UpdateAccountPresenter();
    presenter.initView(viewProvider.get());
    return presenter;
  }

  public static Factory<UpdateAccountPresenter> create(
      Provider<UpdateAccountMVP.View> viewProvider, Provider<UserController> userControllerProvider,
      Provider<UserStore> userStoreProvider, Provider<UpdateAccountBus> updateAccountBusProvider) {
    return new UpdateAccountPresenter_Factory(viewProvider);
  }
}
