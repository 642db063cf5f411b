/*
 * Supplies PatientSelectionMVP.View for injection by asking the PatientSelectionModule passed to
 * the constructor; each get call runs providePatientSelectionView again, so whether callers share
 * one view depends on that module method.
 */
package com.zenvoria.android.advancedmode.clinician.patientSelection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PatientSelectionModule_ProvidePatientSelectionViewFactory implements Factory<PatientSelectionMVP.View> {
  private final PatientSelectionModule module;

  public PatientSelectionModule_ProvidePatientSelectionViewFactory(PatientSelectionModule module) {
    this.module = module;
  }

  @Override
  public PatientSelectionMVP.View get() {
    // A null from the module turns into a NullPointerException carrying this message, so consumers
    // never get a null view.
    return Preconditions.checkNotNull(
        module.providePatientSelectionView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PatientSelectionMVP.View> create(PatientSelectionModule module) {
    return new PatientSelectionModule_ProvidePatientSelectionViewFactory(module);
  }
}
