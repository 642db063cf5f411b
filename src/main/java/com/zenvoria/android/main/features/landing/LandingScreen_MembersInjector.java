/*
 * Member injector for LandingScreen, holding one provider of a Boolean preference; injectMembers
 * does nothing beyond rejecting a null screen with NullPointerException.
 */
package com.zenvoria.android.main.features.landing;

import com.f2prateek.rx.preferences.Preference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LandingScreen_MembersInjector implements MembersInjector<LandingScreen> {
  private final Provider<Preference<Boolean>> hasSeenProvider;

  public LandingScreen_MembersInjector(Provider<Preference<Boolean>> hasSeenProvider) {
    this.hasSeenProvider = hasSeenProvider;
  }

  /**
   * Static shortcut to the constructor that keeps the given provider as passed.
   */
  public static MembersInjector<LandingScreen> create(
      Provider<Preference<Boolean>> hasSeenProvider) {
    return new LandingScreen_MembersInjector(hasSeenProvider);
  }

  @Override
  public void injectMembers(LandingScreen instance) {
    // Null is the one input that changes the outcome here: it throws instead of returning.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // LandingScreen takes its collaborators from their shared instances; there is no field to set.
  }
}
