/*
 * Concrete PatientLoginKey holding a single error string, returned by the parceled accessor and
 * shown by toString; it defines no equals or hashCode of its own.
 */
package com.zenvoria.android.main.features.login.screen;

import org.parceler.ParcelProperty;

final class AutoValue_PatientLoginKey extends PatientLoginKey {

  private final String error;

  AutoValue_PatientLoginKey(
      String error) {
    this.error = error;
  }

  @ParcelProperty("error")
  @Override
  public String error() {
    return error;
  }

  @Override
  public String toString() {
    return "PatientLoginKey{"
        + "error=" + error
        + "}";
  }
}
