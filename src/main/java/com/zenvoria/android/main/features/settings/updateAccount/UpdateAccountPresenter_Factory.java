package com.zenvoria.android.main.features.settings.updateAccount;

import dagger.internal.Factory;

/**
 * Builds a new UpdateAccountPresenter on every get(). The presenter reads the user store,
 * controller and bus itself and is handed its view through initView.
 */
public final class UpdateAccountPresenter_Factory implements Factory<UpdateAccountPresenter> {
  private static final UpdateAccountPresenter_Factory INSTANCE = new UpdateAccountPresenter_Factory();

  @Override
  public UpdateAccountPresenter get() {
    return new UpdateAccountPresenter();
  }

  public static Factory<UpdateAccountPresenter> create() {
    return INSTANCE;
  }
}
