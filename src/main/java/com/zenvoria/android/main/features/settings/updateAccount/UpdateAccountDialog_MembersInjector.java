package com.zenvoria.android.main.features.settings.updateAccount;

import com.zenvoria.android.main.features.user.UserStore;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * UpdateAccountDialog builds its own presenter and takes the user store singleton itself, so
 * there is no field left to set here.
 */
public final class UpdateAccountDialog_MembersInjector implements MembersInjector<UpdateAccountDialog> {

  public static MembersInjector<UpdateAccountDialog> create(
      Provider<UpdateAccountPresenter> presenterProvider, Provider<UserStore> userStoreProvider) {
    return new UpdateAccountDialog_MembersInjector();
  }

  @Override
  public void injectMembers(UpdateAccountDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
  }
}
