/*
 * Supplies HomeNormal02Fragment's Dagger member injector, which holds a Picasso provider and a
 * ResourceManager provider. The static create method forwards both providers, in the order given,
 * to the constructor. injectMembers receives the fragment and rejects null.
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
public final class HomeNormal02Fragment_MembersInjector implements MembersInjector<HomeNormal02Fragment> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  // Stores both providers in final fields and calls get on neither of them.
  public HomeNormal02Fragment_MembersInjector(Provider<Picasso> picassoProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.picassoProvider = picassoProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  public static MembersInjector<HomeNormal02Fragment> create(Provider<Picasso> picassoProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new HomeNormal02Fragment_MembersInjector(picassoProvider, resourceManagerProvider);
  }

  @Override
  public void injectMembers(HomeNormal02Fragment instance) {
    // A null fragment raises NullPointerException with a fixed message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // HomeNormal02Fragment takes its collaborators from their shared instances; there is no field to set.
  }
}
