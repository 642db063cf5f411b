/*
 * Builds a PatientSettingsResource through AppModule.patientSettingsResource(), using the Retrofit
 * instance that retroProvider yields at request time, and refuses a null result.
 */
package com.zenvoria.android.main.app;

import com.zenvoria.android.homescreen.patientsettings.model.PatientSettingsResource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_PatientSettingsResourceFactory
    implements Factory<PatientSettingsResource> {
  private final AppModule module;

  /**
   * Stored without being read, so the Retrofit binding is only needed once get() runs.
   */
  private final Provider<Retrofit> retroProvider;

  public AppModule_PatientSettingsResourceFactory(
      AppModule module, Provider<Retrofit> retroProvider) {
    this.module = module;
    this.retroProvider = retroProvider;
  }

  @Override
  public PatientSettingsResource get() {
    // Retrofit is obtained first and then passed in. A null resource throws NullPointerException
    // carrying the message below.
    return Preconditions.checkNotNull(
        module.patientSettingsResource(retroProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PatientSettingsResource> create(
      AppModule module, Provider<Retrofit> retroProvider) {
    return new AppModule_PatientSettingsResourceFactory(module, retroProvider);
  }
}
