/*
 * Concrete DashboardKey that holds the final advanced flag passed in by DashboardKey.create. The
 * remaining key fields live in the abstract base, and toString reports only advanced.
 */
package com.zenvoria.android.main.features.dashboard;

import org.parceler.ParcelProperty;

final class AutoValue_DashboardKey extends DashboardKey {

  private final boolean advanced;

  AutoValue_DashboardKey(
      boolean advanced) {
    this.advanced = advanced;
  }

  @ParcelProperty("advanced")
  @Override
  public boolean advanced() {
    return advanced;
  }

  @Override
  public String toString() {
    return "DashboardKey{"
        + "advanced=" + advanced
        + "}";
  }

}
