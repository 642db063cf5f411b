package com.zenvoria.android.main.features.user.loggedin;

/**
 * Stores nothing itself; parent and user live in LoggedInKey.
 */
final class AutoValue_LoggedInKey extends LoggedInKey {

  @Override
  public String toString() {
    return "LoggedInKey{}";
  }
}
