/*
 * Dagger Factory that supplies AddPatientMVP.View by calling provideAddPatientView on the module
 * each time get is called. A null result throws NullPointerException.
 */
package com.zenvoria.android.advancedmode.clinician.addPatient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddPatientModule_ProvideAddPatientViewFactory implements Factory<AddPatientMVP.View> {
  private final AddPatientModule module;

  public AddPatientModule_ProvideAddPatientViewFactory(AddPatientModule module) {
    this.module = module;
  }

  @Override
  public AddPatientMVP.View get() {
    return Preconditions.checkNotNull(module.provideAddPatientView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor: one factory per module.
   */
  public static Factory<AddPatientMVP.View> create(AddPatientModule module) {
    return new AddPatientModule_ProvideAddPatientViewFactory(module);
  }
}
