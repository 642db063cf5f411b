/*
 * Lets WelcomeScreen take part in member injection while holding a provider of a Boolean
 * preference given at creation; injectMembers rejects a null target with a NullPointerException.
 */
package com.zenvoria.android.main.features.welcome;

import com.f2prateek.rx.preferences.Preference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeScreen_MembersInjector implements MembersInjector<WelcomeScreen> {
  private final Provider<Preference<Boolean>> hasSeenProvider;

  public WelcomeScreen_MembersInjector(Provider<Preference<Boolean>> hasSeenProvider) {
    this.hasSeenProvider = hasSeenProvider;
  }

  /**
   * Static way to obtain the injector; it forwards the provider unchanged to the constructor and
   * calls get on nothing.
   */
  public static MembersInjector<WelcomeScreen> create(
      Provider<Preference<Boolean>> hasSeenProvider) {
    return new WelcomeScreen_MembersInjector(hasSeenProvider);
  }

  @Override
  public void injectMembers(WelcomeScreen instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // WelcomeScreen takes its collaborators from their shared instances; there is no field to set.
  }
}
