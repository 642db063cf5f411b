/*
 * Dagger member injector for SubscriptionActivity. create wraps three providers in an instance,
 * and injectMembers is later called with an activity. It checks that the activity is not null and
 * then returns without touching it, so no provider is ever invoked.
 */
package com.zenvoria.android.main.features.subscribe;

import com.zenvoria.android.main.data.analytics.AnalyticsBus;
import com.zenvoria.android.main.features.user.UserResource;
import com.zenvoria.android.main.features.user.UserStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionActivity_MembersInjector implements MembersInjector<SubscriptionActivity> {
  private final Provider<UserStore> userProvider;

  private final Provider<AnalyticsBus> analyticsProvider;

  private final Provider<UserResource> userResourceProvider;

  /**
   * Keeps the providers exactly as passed; nothing is resolved while the injector is built.
   */
  public SubscriptionActivity_MembersInjector(Provider<UserStore> userProvider,
      Provider<AnalyticsBus> analyticsProvider, Provider<UserResource> userResourceProvider) {
    this.userProvider = userProvider;
    this.analyticsProvider = analyticsProvider;
    this.userResourceProvider = userResourceProvider;
  }

  public static MembersInjector<SubscriptionActivity> create(Provider<UserStore> userProvider,
      Provider<AnalyticsBus> analyticsProvider, Provider<UserResource> userResourceProvider) {
    return new SubscriptionActivity_MembersInjector(userProvider, analyticsProvider, userResourceProvider);
  }

  @Override
  public void injectMembers(SubscriptionActivity instance) {
    // A null activity fails fast with a NullPointerException instead of returning quietly.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // SubscriptionActivity takes its collaborators from their shared instances; there is no field to set.
  }
}
