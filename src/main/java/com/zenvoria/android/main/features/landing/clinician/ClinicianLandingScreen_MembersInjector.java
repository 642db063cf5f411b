/*
 * Member injector for ClinicianLandingScreen that holds a single Boolean preference provider; its
 * injectMembers throws NullPointerException for a null screen and otherwise returns without
 * touching the screen.
 */
package com.zenvoria.android.main.features.landing.clinician;

import com.f2prateek.rx.preferences.Preference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClinicianLandingScreen_MembersInjector
    implements MembersInjector<ClinicianLandingScreen> {
  private final Provider<Preference<Boolean>> hasSeenProvider;

  public ClinicianLandingScreen_MembersInjector(Provider<Preference<Boolean>> hasSeenProvider) {
    this.hasSeenProvider = hasSeenProvider;
  }

  /**
   * Static counterpart of the constructor, used in place of new when wiring the graph.
   */
  public static MembersInjector<ClinicianLandingScreen> create(
      Provider<Preference<Boolean>> hasSeenProvider) {
    return new ClinicianLandingScreen_MembersInjector(hasSeenProvider);
  }

  @Override
  public void injectMembers(ClinicianLandingScreen instance) {
    // Throwing here stops a null screen from being treated as injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // ClinicianLandingScreen takes its collaborators from their shared instances; there is no field to set.
  }
}
