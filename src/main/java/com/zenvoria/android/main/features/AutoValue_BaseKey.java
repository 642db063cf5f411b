/*
 * Concrete BaseKey with no fields; toString always returns BaseKey{}.
 */
package com.zenvoria.android.main.features;

final class AutoValue_BaseKey extends BaseKey {
  @Override
  public String toString() {
    return "BaseKey{}";
  }
}
