/*
 * Concrete key with no properties of its own; toString prints an empty McInitialKey{}.
 */
package com.zenvoria.android.main.features.settings.manage.clinicians.initial;

final class AutoValue_McInitialKey extends McInitialKey {

  AutoValue_McInitialKey() {
    super();
  }

  @Override public String toString() {
    return "McInitialKey{"
        + "}";
  }
}
