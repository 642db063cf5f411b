/*
 * Immutable LoadingKey holding a message and a nullable timeout, built by LoadingKey.create. The
 * ParcelProperty names on the accessors match the factory parameters, so parceling can rebuild the
 * key.
 */
package com.zenvoria.android.main.features.loading;

import org.parceler.ParcelProperty;

final class AutoValue_LoadingKey extends LoadingKey {

  private final String message;

  private final Long timeout;

  AutoValue_LoadingKey(
      String message,
      Long timeout) {
    this.message = message;
    this.timeout = timeout;
  }

  @ParcelProperty("message")
  @Override
  public String message() {
    return message;
  }

  @ParcelProperty("timeout")
  @Override
  public Long timeout() {
    return timeout;
  }

  @Override
  public String toString() {
    return "LoadingKey{"
        + "message=" + message + ", "
        + "timeout=" + timeout
        + "}";
  }
}
