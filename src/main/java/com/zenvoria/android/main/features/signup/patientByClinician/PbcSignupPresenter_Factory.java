package com.zenvoria.android.main.features.signup.patientByClinician;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new PbcSignupPresenter and hands it the view; the presenter reaches its
 * signup services itself.
 */
public final class PbcSignupPresenter_Factory implements Factory<PbcSignupPresenter> {
  private final Provider<PbcSignupMvp.View> viewProvider;

  private final Provider<PbcSignupResource> resourceProvider;

  public PbcSignupPresenter_Factory(
      Provider<PbcSignupMvp.View> viewProvider, Provider<PbcSignupResource> resourceProvider) {
    this.viewProvider = viewProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public PbcSignupPresenter get() {
    PbcSignupPresenter presenter = new PbcSignupPresenter();
    presenter.initView(viewProvider.get());
    return presenter;
  }

  public static Factory<PbcSignupPresenter> create(
      Provider<PbcSignupMvp.View> viewProvider, Provider<PbcSignupResource> resourceProvider) {
    return new PbcSignupPresenter_Factory(viewProvider, resourceProvider);
  }
}
