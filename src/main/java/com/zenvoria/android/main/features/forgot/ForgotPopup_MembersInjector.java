/*
 * Holds UserController and AnalyticsBus providers so Dagger can inject ForgotPopup. Its
 * injectMembers does nothing beyond rejecting a null popup.
 */
package com.zenvoria.android.main.features.forgot;

import com.zenvoria.android.main.data.analytics.AnalyticsBus;
import com.zenvoria.android.main.features.user.UserController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPopup_MembersInjector implements MembersInjector<ForgotPopup> {
  private final Provider<UserController> controllerProvider;

  private final Provider<AnalyticsBus> analyticsProvider;

  /**
   * Stores the controller provider and then the analytics provider as passed, with no null checks.
   */
  public ForgotPopup_MembersInjector(
      Provider<UserController> controllerProvider, Provider<AnalyticsBus> analyticsProvider) {
    this.controllerProvider = controllerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static counterpart of the constructor, with the same argument order.
   */
  public static MembersInjector<ForgotPopup> create(
      Provider<UserController> controllerProvider, Provider<AnalyticsBus> analyticsProvider) {
    return new ForgotPopup_MembersInjector(controllerProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ForgotPopup instance) {
    // A null popup throws NullPointerException with this message; a non-null one returns
    // unchanged.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // ForgotPopup takes its collaborators from their shared instances; there is no field to set.
  }
}
