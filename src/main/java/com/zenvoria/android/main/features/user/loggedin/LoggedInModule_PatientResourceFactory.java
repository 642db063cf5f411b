/*
 * Supplies a PatientResource by asking LoggedInModule to build one from a Retrofit instance, and
 * refuses a null result so that anything depending on PatientResource always gets a usable object.
 */
package com.zenvoria.android.main.features.user.loggedin;

import com.zenvoria.android.main.features.user.patient.PatientResource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LoggedInModule_PatientResourceFactory implements Factory<PatientResource> {
  private final LoggedInModule module;

  private final Provider<Retrofit> retroProvider;

  public LoggedInModule_PatientResourceFactory(LoggedInModule module,
      Provider<Retrofit> retroProvider) {
    this.module = module;
    this.retroProvider = retroProvider;
  }

  @Override
  public PatientResource get() {
    // Retrofit is requested from the provider on every get call, and the module's result goes
    // through checkNotNull, so a module that returns null fails here with a NullPointerException
    // carrying the message below rather than later at the caller.
    return Preconditions.checkNotNull(
        module.patientResource(retroProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PatientResource> create(LoggedInModule module,
      Provider<Retrofit> retroProvider) {
    return new LoggedInModule_PatientResourceFactory(module, retroProvider);
  }
}
