package com.zenvoria.android.homescreen;

import com.zenvoria.android.main.data.analytics.AnalyticsBus;
import com.zenvoria.android.main.features.user.UserEntity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Member injector of PatientHomeActivity, which takes its dependencies from the shared instances itself, so
 * no field is set.
 */
public final class PatientHomeActivity_MembersInjector
    implements MembersInjector<PatientHomeActivity> {
  private final Provider<UserEntity> userEntityProvider;

  private final Provider<HomeScreensResource> homeScreenResourceProvider;

  private final Provider<AnalyticsBus> analyticsProvider;

  public PatientHomeActivity_MembersInjector(
      Provider<UserEntity> userEntityProvider,
      Provider<HomeScreensResource> homeScreenResourceProvider,
      Provider<AnalyticsBus> analyticsProvider) {
    this.userEntityProvider = userEntityProvider;
    this.homeScreenResourceProvider = homeScreenResourceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<PatientHomeActivity> create(
      Provider<UserEntity> userEntityProvider,
      Provider<HomeScreensResource> homeScreenResourceProvider,
      Provider<AnalyticsBus> analyticsProvider) {
    return new PatientHomeActivity_MembersInjector(
        userEntityProvider, homeScreenResourceProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(PatientHomeActivity instance) {
    // Fails fast with a clear message instead of a later, less clear NullPointerException on a
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // PatientHomeActivity now takes these from the shared instances itself and has no injected field.
  }
}
