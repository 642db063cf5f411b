/*
 * Dagger Factory that supplies AdvancedMode.View by asking the module on every get call. A null
 * result from the module throws NullPointerException with the message below, instead of being
 * returned.
 */
package com.zenvoria.android.advancedmode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdvancedModeModule_ProvideAdvancedModeViewFactory implements Factory<AdvancedMode.View> {
  private final AdvancedModeModule module;

  public AdvancedModeModule_ProvideAdvancedModeViewFactory(AdvancedModeModule module) {
    this.module = module;
  }

  @Override
  public AdvancedMode.View get() {
    return Preconditions.checkNotNull(module.provideAdvancedModeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the given module, exactly as the constructor does.
   */
  public static Factory<AdvancedMode.View> create(AdvancedModeModule module) {
    return new AdvancedModeModule_ProvideAdvancedModeViewFactory(module);
  }
}
