/*
 * Dagger Factory for ClinicianSettingsViewModel. get builds a new view model with the no-argument
 * constructor, hands it to the stored MembersInjector, and returns the same object once its fields
 * are set. The constructor runs before injection, so it cannot use those fields, and every call
 * gives a distinct view model.
 */
package com.zenvoria.android.advancedmode.clinician.settings;

import com.zenvoria.android.main.data.resource.ResourceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ClinicianSettingsViewModel_Factory implements Factory<ClinicianSettingsViewModel> {
  /**
   * Applied to each new view model inside get; it is the sole source of the object's injected
   * fields.
   */
  private final MembersInjector<ClinicianSettingsViewModel> clinicianSettingsViewModelMembersInjector;
  private final Provider<ResourceManager> resourceManagerProvider;

  public ClinicianSettingsViewModel_Factory(
      MembersInjector<ClinicianSettingsViewModel> clinicianSettingsViewModelMembersInjector, 
      Provider<ResourceManager> resourceManagerProvider) {
    this.clinicianSettingsViewModelMembersInjector = clinicianSettingsViewModelMembersInjector;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public ClinicianSettingsViewModel get() {
    // ClinicianSettingsViewModel takes no arguments; the providers are not asked.
    return MembersInjectors.injectMembers(
        clinicianSettingsViewModelMembersInjector, new ClinicianSettingsViewModel());
  }

  /**
   * Argument order, the members injector and then the ResourceManager provider, matches the
   * constructor.
   */
  public static Factory<ClinicianSettingsViewModel> create(
      MembersInjector<ClinicianSettingsViewModel> clinicianSettingsViewModelMembersInjector, 
      Provider<ResourceManager> resourceManagerProvider) {
    return new ClinicianSettingsViewModel_Factory(
        clinicianSettingsViewModelMembersInjector, resourceManagerProvider);
  }
}
