/*
 * Dagger factory for PbcSignupPresenter. create() wraps the view and resource providers, and each
 * get() builds a new presenter without consulting them.
 */
package com.zenvoria.android.main.features.signup.patientByClinician;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PbcSignupPresenter_Factory implements Factory<PbcSignupPresenter> {
  /**
   * Kept from create() but never read by get(), and the same holds for resourceProvider.
   */
  private final Provider<PbcSignupMvp.View> viewProvider;

  private final Provider<PbcSignupResource> resourceProvider;

  public PbcSignupPresenter_Factory(
      Provider<PbcSignupMvp.View> viewProvider, Provider<PbcSignupResource> resourceProvider) {
    this.viewProvider = viewProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Returns a distinct instance on every call because this class caches nothing.
   */
  @Override
  public PbcSignupPresenter get() {
    // PbcSignupPresenter takes no arguments; the providers are not asked.
    return new PbcSignupPresenter();
  }

  public static Factory<PbcSignupPresenter> create(
      Provider<PbcSignupMvp.View> viewProvider, Provider<PbcSignupResource> resourceProvider) {
    return new PbcSignupPresenter_Factory(viewProvider, resourceProvider);
  }
}
