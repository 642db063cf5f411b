/*
 * Supplies HomeSubscribe03Fragment's Dagger member injector, which keeps a Picasso provider and a
 * ResourceManager provider. create is a static factory that forwards both providers, in order, to
 * the constructor. injectMembers takes the fragment and refuses null.
 */
package com.zenvoria.android.homescreen.screen;

import com.zenvoria.android.main.data.resource.ResourceManager;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeSubscribe03Fragment_MembersInjector implements MembersInjector<HomeSubscribe03Fragment> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  // Both providers are kept as passed in, and neither one is asked for an instance during
  // construction.
  public HomeSubscribe03Fragment_MembersInjector(Provider<Picasso> picassoProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.picassoProvider = picassoProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  public static MembersInjector<HomeSubscribe03Fragment> create(
      Provider<Picasso> picassoProvider, Provider<ResourceManager> resourceManagerProvider) {
    return new HomeSubscribe03Fragment_MembersInjector(picassoProvider, resourceManagerProvider);
  }

  @Override
  public void injectMembers(HomeSubscribe03Fragment instance) {
    // Throws NullPointerException with a fixed message when the fragment is null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // HomeSubscribe03Fragment takes its collaborators from their shared instances; there is no field to set.
  }
}
