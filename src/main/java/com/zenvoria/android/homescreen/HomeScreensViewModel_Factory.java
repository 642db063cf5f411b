/*
 * Dagger factory for HomeScreensViewModel. Each get() call creates a new instance with the
 * no-argument constructor and returns it after the members injector has filled its injected
 * members.
 */
package com.zenvoria.android.homescreen;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeScreensViewModel_Factory implements Factory<HomeScreensViewModel> {
  /**
   * Applied to every instance before get() returns it.
   */
  private final MembersInjector<HomeScreensViewModel> homeScreensViewModelMembersInjector;

  private final Provider<HomeScreensResource> resourceProvider;

  public HomeScreensViewModel_Factory(
      MembersInjector<HomeScreensViewModel> homeScreensViewModelMembersInjector,
      Provider<HomeScreensResource> resourceProvider) {
    this.homeScreensViewModelMembersInjector = homeScreensViewModelMembersInjector;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public HomeScreensViewModel get() {
    // HomeScreensViewModel takes no arguments; the providers are not asked.
    return MembersInjectors.injectMembers(
        homeScreensViewModelMembersInjector, new HomeScreensViewModel());
  }

  /**
   * Static entry point used to build the factory; it only forwards both arguments to the
   * constructor.
   */
  public static Factory<HomeScreensViewModel> create(
      MembersInjector<HomeScreensViewModel> homeScreensViewModelMembersInjector,
      Provider<HomeScreensResource> resourceProvider) {
    return new HomeScreensViewModel_Factory(homeScreensViewModelMembersInjector, resourceProvider);
  }
}
