/*
 * Dagger members injector for SplashScreen. create() stores providers for a Boolean preference, a
 * UserStore and a ResourceManager, but injectMembers() reads none of them and only checks the
 * instance for null.
 */
package com.zenvoria.android.main.features.splash;

import com.zenvoria.android.main.data.resource.ResourceManager;
import com.zenvoria.android.main.features.user.UserStore;
import com.f2prateek.rx.preferences.Preference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashScreen_MembersInjector implements MembersInjector<SplashScreen> {
  /**
   * A Preference<Boolean> from rx-preferences. Because the provider is never called here,
   * injecting reads no preference value.
   */
  private final Provider<Preference<Boolean>> hasSeenWelcomeScreenProvider;

  private final Provider<UserStore> userProvider;

  private final Provider<ResourceManager> resourcesProvider;

  /**
   * Assigns the three providers in the same order as the parameters, and none is validated or
   * called during construction.
   */
  public SplashScreen_MembersInjector(Provider<Preference<Boolean>> hasSeenWelcomeScreenProvider,
      Provider<UserStore> userProvider, Provider<ResourceManager> resourcesProvider) {
    this.hasSeenWelcomeScreenProvider = hasSeenWelcomeScreenProvider;
    this.userProvider = userProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<SplashScreen> create(
      Provider<Preference<Boolean>> hasSeenWelcomeScreenProvider, Provider<UserStore> userProvider,
      Provider<ResourceManager> resourcesProvider) {
    return new SplashScreen_MembersInjector(hasSeenWelcomeScreenProvider, userProvider,
        resourcesProvider);
  }

  @Override
  public void injectMembers(SplashScreen instance) {
    // The null check is the only work done, so a null SplashScreen fails immediately with
    // NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // SplashScreen takes its collaborators from their shared instances; there is no field to set.
  }
}
