/*
 * Supplies RemovePatientMVP.View for injection by calling provideRemovePatientView on the module
 * held from construction, once per get call, so sharing depends on that module method.
 */
package com.zenvoria.android.advancedmode.clinician.removePatient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemovePatientModule_ProvideRemovePatientViewFactory implements Factory<RemovePatientMVP.View> {
  private final RemovePatientModule module;

  public RemovePatientModule_ProvideRemovePatientViewFactory(RemovePatientModule module) {
    this.module = module;
  }

  @Override
  public RemovePatientMVP.View get() {
    // A null view from the module raises a NullPointerException with this message instead of being
    // handed on.
    return Preconditions.checkNotNull(
        module.provideRemovePatientView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RemovePatientMVP.View> create(RemovePatientModule module) {
    return new RemovePatientModule_ProvideRemovePatientViewFactory(module);
  }
}
