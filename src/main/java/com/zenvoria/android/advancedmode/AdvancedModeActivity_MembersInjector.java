/*
 * Implements Dagger's MembersInjector for AdvancedModeActivity. It holds a user, a presenter and
 * an analytics provider, supplied through the constructor or the static create method.
 * injectMembers only checks that the activity is not null and calls none of the providers, so
 * injecting builds no user, presenter or analytics object.
 */
package com.zenvoria.android.advancedmode;

import com.zenvoria.android.main.data.analytics.AnalyticsBus;
import com.zenvoria.android.main.features.user.UserEntity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdvancedModeActivity_MembersInjector implements MembersInjector<AdvancedModeActivity> {
  /**
   * Stored but never read by injectMembers. The presenter and analytics providers below are the
   * same.
   */
  private final Provider<UserEntity> userEntityProvider;

  private final Provider<AdvancedModePresenter> presenterProvider;

  private final Provider<AnalyticsBus> analyticsProvider;

  public AdvancedModeActivity_MembersInjector(Provider<UserEntity> userEntityProvider,
      Provider<AdvancedModePresenter> presenterProvider, Provider<AnalyticsBus> analyticsProvider) {
    this.userEntityProvider = userEntityProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Returns a new injector on each call. It does the same as calling the constructor directly.
   */
  public static MembersInjector<AdvancedModeActivity> create(
      Provider<UserEntity> userEntityProvider, Provider<AdvancedModePresenter> presenterProvider,
      Provider<AnalyticsBus> analyticsProvider) {
    return new AdvancedModeActivity_MembersInjector(userEntityProvider, presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(AdvancedModeActivity instance) {
    // A null activity fails here with NullPointerException, before anything else runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // AdvancedModeActivity takes its collaborators from their shared instances; there is no field to set.
  }
}
