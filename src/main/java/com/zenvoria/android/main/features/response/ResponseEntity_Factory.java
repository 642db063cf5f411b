/*
 * Lets Dagger obtain ResponseEntity by returning the shared instance from its companion object.
 * The application, patient resource, database and user bus providers are stored but never read, so
 * those bindings do not reach the entity through this factory.
 */
package com.zenvoria.android.main.features.response;

import android.app.Application;

import com.zenvoria.android.main.Database;
import com.zenvoria.android.main.features.user.UserBus;
import com.zenvoria.android.main.features.user.patient.PatientResource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResponseEntity_Factory implements Factory<ResponseEntity> {
  /**
   * None of these four providers is ever asked for a value here.
   */
  private final Provider<Application> appProvider;
  private final Provider<PatientResource> patientServiceProvider;
  private final Provider<Database> dbProvider;
  private final Provider<UserBus> userBusProvider;

  public ResponseEntity_Factory(
      Provider<Application> appProvider,
      Provider<PatientResource> patientServiceProvider,
      Provider<Database> dbProvider,
      Provider<UserBus> userBusProvider) {
    this.appProvider = appProvider;
    this.patientServiceProvider = patientServiceProvider;
    this.dbProvider = dbProvider;
    this.userBusProvider = userBusProvider;
  }

  @Override
  public ResponseEntity get() {
    // ResponseEntity is a singleton with a private constructor, so the providers are not used.
    return ResponseEntity.Companion.getInstance();
  }

  /**
   * Calling create() twice gives two factories, yet both return the same ResponseEntity from
   * get().
   */
  public static Factory<ResponseEntity> create(
      Provider<Application> appProvider,
      Provider<PatientResource> patientServiceProvider,
      Provider<Database> dbProvider,
      Provider<UserBus> userBusProvider) {
    return new ResponseEntity_Factory(appProvider, patientServiceProvider, dbProvider, userBusProvider);
  }
}
