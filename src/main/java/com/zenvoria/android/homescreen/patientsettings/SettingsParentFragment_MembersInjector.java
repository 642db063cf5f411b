/*
 * Dagger members injector for SettingsParentFragment, holding an AnalyticsBus provider. Its
 * injectMembers throws NullPointerException for a null fragment and otherwise changes nothing.
 */
package com.zenvoria.android.homescreen.patientsettings;

import com.zenvoria.android.main.data.analytics.AnalyticsBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsParentFragment_MembersInjector
    implements MembersInjector<SettingsParentFragment> {
  private final Provider<AnalyticsBus> analyticsProvider;

  public SettingsParentFragment_MembersInjector(Provider<AnalyticsBus> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static entry point that wraps the provider in a new injector.
   */
  public static MembersInjector<SettingsParentFragment> create(
      Provider<AnalyticsBus> analyticsProvider) {
    return new SettingsParentFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(SettingsParentFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // SettingsParentFragment takes its collaborators from their shared instances; there is no field to set.
  }
}
