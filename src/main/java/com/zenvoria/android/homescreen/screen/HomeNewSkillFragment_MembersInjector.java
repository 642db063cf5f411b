/*
 * Supplies HomeNewSkillFragment's Dagger member injector, which holds providers for a Picasso
 * image loader, a ResourceManager and an AnalyticsBus. The static create method passes its three
 * providers, in the same order, to the public constructor and returns the result typed as
 * MembersInjector. injectMembers receives the fragment to fill and first rejects a null reference.
 */
package com.zenvoria.android.homescreen.screen;

import com.zenvoria.android.main.data.analytics.AnalyticsBus;
import com.zenvoria.android.main.data.resource.ResourceManager;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeNewSkillFragment_MembersInjector implements MembersInjector<HomeNewSkillFragment> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<AnalyticsBus> analyticsProvider;

  // Each provider is stored in its final field exactly as given, and no get call happens here, so
  // nothing is built when the injector is made.
  public HomeNewSkillFragment_MembersInjector(Provider<Picasso> picassoProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AnalyticsBus> analyticsProvider) {
    this.picassoProvider = picassoProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<HomeNewSkillFragment> create(Provider<Picasso> picassoProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AnalyticsBus> analyticsProvider) {
    return new HomeNewSkillFragment_MembersInjector(picassoProvider, resourceManagerProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(HomeNewSkillFragment instance) {
    // Passing null throws NullPointerException with a fixed message before anything else runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // HomeNewSkillFragment takes its collaborators from their shared instances; there is no field to set.
  }
}
