/*
 * Hands out PatientEntity through the factory interface, taking the value from
 * PatientEntity.Companion.getInstance, while the constructor keeps a resource provider and a
 * database provider.
 */
package com.zenvoria.android.main.features.user.patient;

import com.zenvoria.android.main.Database;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatientEntity_Factory implements Factory<PatientEntity> {
  private final Provider<PatientResource> resourceProvider;

  private final Provider<Database> dbProvider;

  public PatientEntity_Factory(Provider<PatientResource> resourceProvider,
      Provider<Database> dbProvider) {
    this.resourceProvider = resourceProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public PatientEntity get() {
    // PatientEntity is a singleton with a private constructor, so the providers are not used.
    return PatientEntity.Companion.getInstance();
  }

  /**
   * Static entry point mirroring the constructor; it only wraps the two providers and does no
   * lookup, so calling it never builds or touches a PatientEntity.
   */
  public static Factory<PatientEntity> create(Provider<PatientResource> resourceProvider,
      Provider<Database> dbProvider) {
    return new PatientEntity_Factory(resourceProvider, dbProvider);
  }
}
