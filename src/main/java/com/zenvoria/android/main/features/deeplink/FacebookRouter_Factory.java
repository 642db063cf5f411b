/*
 * Dagger Factory that answers every get with the router returned by FacebookRouter's companion
 * getInstance, so all consumers of this binding share one router. The graph reaches it through
 * create, which wraps an AnalyticsBus provider.
 */
package com.zenvoria.android.main.features.deeplink;

import com.zenvoria.android.main.data.analytics.AnalyticsBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacebookRouter_Factory implements Factory<FacebookRouter> {
  private final Provider<AnalyticsBus> busProvider;

  public FacebookRouter_Factory(Provider<AnalyticsBus> busProvider) {
    this.busProvider = busProvider;
  }

  @Override
  public FacebookRouter get() {
    // The one shared FacebookRouter; the provider is not asked.
    return FacebookRouter.Companion.getInstance();
  }

  /**
   * Stores the provider only; no router is looked up until get runs.
   */
  public static Factory<FacebookRouter> create(Provider<AnalyticsBus> busProvider) {
    return new FacebookRouter_Factory(busProvider);
  }
}
