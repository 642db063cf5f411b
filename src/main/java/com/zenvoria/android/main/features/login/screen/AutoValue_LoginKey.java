/*
 * Concrete LoginKey returned by LoginKey.create that keeps only the error string; user and
 * password live as mutable fields on the LoginKey base.
 */
package com.zenvoria.android.main.features.login.screen;

import org.parceler.ParcelProperty;

final class AutoValue_LoginKey extends LoginKey {

  private final String error;

  AutoValue_LoginKey(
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
    return "LoginKey{"
        + "error=" + error
        + "}";
  }
}
