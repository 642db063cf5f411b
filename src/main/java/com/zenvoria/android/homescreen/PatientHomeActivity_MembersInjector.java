/*
 * Dagger members injector for PatientHomeActivity. It is built from providers of the user entity,
 * the home screen resource and the analytics bus, and its injectMembers only checks that an
 * activity was passed.
 */
package com.zenvoria.android.homescreen;

import com.zenvoria.android.main.data.analytics.AnalyticsBus;
import com.zenvoria.android.main.features.user.UserEntity;

import dagger.MembersInjector;

import javax.inject.Provider;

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

  /**
   * Static entry point; the three providers go to the constructor in the same order.
   */
  public static MembersInjector<PatientHomeActivity> create(
      Provider<UserEntity> userEntityProvider,
      Provider<HomeScreensResource> homeScreenResourceProvider,
      Provider<AnalyticsBus> analyticsProvider) {
    return new PatientHomeActivity_MembersInjector(
        userEntityProvider, homeScreenResourceProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(PatientHomeActivity instance) {
    // A null activity fails at once with a NullPointerException carrying this message rather than
    // being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // PatientHomeActivity takes its collaborators from their shared instances; there is no field to set.
  }
}
