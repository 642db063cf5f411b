/*
 * Concrete SplashKey with no fields, whose toString always prints SplashKey{}.
 */
package com.zenvoria.android.main.features.splash;

final class AutoValue_SplashKey extends SplashKey {

  AutoValue_SplashKey() {
  }

  @Override
  public String toString() {
    return "SplashKey{}";
  }
}
