package com.zenvoria.android.advancedmode;

import com.zenvoria.android.main.data.analytics.AnalyticsBus;
import com.zenvoria.android.main.features.user.UserEntity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Member injector of AdvancedModeActivity, which takes its dependencies from the shared instances itself, so
 * no field is set.
 */
public final class AdvancedModeActivity_MembersInjector implements MembersInjector<AdvancedModeActivity> {
  private final Provider<UserEntity> userEntityProvider;

  private final Provider<AdvancedModePresenter> presenterProvider;

  private final Provider<AnalyticsBus> analyticsProvider;

  public AdvancedModeActivity_MembersInjector(Provider<UserEntity> userEntityProvider,
      Provider<AdvancedModePresenter> presenterProvider, Provider<AnalyticsBus> analyticsProvider) {
    this.userEntityProvider = userEntityProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<AdvancedModeActivity> create(
      Provider<UserEntity> userEntityProvider, Provider<AdvancedModePresenter> presenterProvider,
      Provider<AnalyticsBus> analyticsProvider) {
    return new AdvancedModeActivity_MembersInjector(userEntityProvider, presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(AdvancedModeActivity instance) {
    // Rejects a null activity up front, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // AdvancedModeActivity now takes these from the shared instances itself and has no injected field.
  }
}
