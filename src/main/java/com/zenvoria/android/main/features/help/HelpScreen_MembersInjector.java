/*
 * Lets the injection framework fill a HelpScreen's members. It keeps providers for a
 * ResourceManager and an AnalyticsBus, and injectMembers only checks that the screen it is handed
 * is not null.
 */
package com.zenvoria.android.main.features.help;

import com.zenvoria.android.main.data.analytics.AnalyticsBus;
import com.zenvoria.android.main.data.resource.ResourceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpScreen_MembersInjector implements MembersInjector<HelpScreen> {
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<AnalyticsBus> analyticsProvider;

  public HelpScreen_MembersInjector(Provider<ResourceManager> resourceManagerProvider,
      Provider<AnalyticsBus> analyticsProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static entry point that wraps the two providers, in the order given, in a new injector.
   */
  public static MembersInjector<HelpScreen> create(
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AnalyticsBus> analyticsProvider) {
    return new HelpScreen_MembersInjector(resourceManagerProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(HelpScreen instance) {
    // A null screen fails fast with NullPointerException before anything else runs; any other
    // screen is left as it was.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // HelpScreen takes its collaborators from their shared instances; there is no field to set.
  }
}
