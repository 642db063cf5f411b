/*
 * Supplies HomeNormal01Fragment's Dagger member injector, which holds three providers: a Picasso
 * image loader, a ResourceManager and an AnalyticsBus. create is a static factory that forwards
 * the same providers, in the same order, to the constructor. injectMembers takes the fragment and
 * first checks that it is not null.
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
public final class HomeNormal01Fragment_MembersInjector implements MembersInjector<HomeNormal01Fragment> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<AnalyticsBus> analyticsProvider;

  // The constructor only copies the three providers into final fields, and get is not called on
  // any of them here.
  public HomeNormal01Fragment_MembersInjector(Provider<Picasso> picassoProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AnalyticsBus> analyticsProvider) {
    this.picassoProvider = picassoProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<HomeNormal01Fragment> create(Provider<Picasso> picassoProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AnalyticsBus> analyticsProvider) {
    return new HomeNormal01Fragment_MembersInjector(picassoProvider, resourceManagerProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(HomeNormal01Fragment instance) {
    // A null fragment is rejected with a NullPointerException and a fixed message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // HomeNormal01Fragment takes its collaborators from their shared instances; there is no field to set.
  }
}
