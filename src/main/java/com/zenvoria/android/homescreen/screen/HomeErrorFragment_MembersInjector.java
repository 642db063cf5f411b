/*
 * Supplies HomeErrorFragment's Dagger member injector, built around a single ResourceManager
 * provider; create is a static factory that wraps the constructor.
 */
package com.zenvoria.android.homescreen.screen;

import com.zenvoria.android.main.data.resource.ResourceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeErrorFragment_MembersInjector implements MembersInjector<HomeErrorFragment> {
  private final Provider<ResourceManager> resourceManagerProvider;

  // The provider is stored as passed in, and the constructor does not call get on it.
  public HomeErrorFragment_MembersInjector(Provider<ResourceManager> resourceManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
  }

  public static MembersInjector<HomeErrorFragment> create(
      Provider<ResourceManager> resourceManagerProvider) {
    return new HomeErrorFragment_MembersInjector(resourceManagerProvider);
  }

  @Override
  public void injectMembers(HomeErrorFragment instance) {
    // A null fragment fails at once with a NullPointerException carrying a fixed message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // HomeErrorFragment takes its collaborators from their shared instances; there is no field to set.
  }
}
