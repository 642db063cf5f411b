/*
 * Dagger Factory whose get returns the companion's single StimulusBus after passing it through the
 * supplied MembersInjector. Every consumer of this binding sees the same bus.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class StimulusBus_Factory implements Factory<StimulusBus> {
  /**
   * Runs against the shared bus on each get, not only the first, so its work must be harmless to
   * repeat on one instance.
   */
  private final MembersInjector<StimulusBus> stimulusBusMembersInjector;

  public StimulusBus_Factory(MembersInjector<StimulusBus> stimulusBusMembersInjector) {
    this.stimulusBusMembersInjector = stimulusBusMembersInjector;
  }

  @Override
  public StimulusBus get() {
    // The one shared StimulusBus.
    return MembersInjectors.injectMembers(stimulusBusMembersInjector, StimulusBus.Companion.getInstance());
  }

  public static Factory<StimulusBus> create(
      MembersInjector<StimulusBus> stimulusBusMembersInjector) {
    return new StimulusBus_Factory(stimulusBusMembersInjector);
  }
}
