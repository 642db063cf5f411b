/*
 * Supplies the CtValidator that the module's ctValidator method returns, and throws
 * NullPointerException when it returns null.
 */
package com.zenvoria.android.main.features.signup;

import com.zenvoria.services.signup.v3.api.validation.CtValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignupModule_CtValidatorFactory implements Factory<CtValidator> {
  private final SignupModule module;

  public SignupModule_CtValidatorFactory(SignupModule module) {
    this.module = module;
  }

  /**
   * The module is called again on every get, and no result is kept.
   */
  @Override
  public CtValidator get() {
    return Preconditions.checkNotNull(module.ctValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CtValidator> create(SignupModule module) {
    return new SignupModule_CtValidatorFactory(module);
  }
}
