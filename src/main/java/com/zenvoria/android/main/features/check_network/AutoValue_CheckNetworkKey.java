/*
 * Concrete CheckNetworkKey with no properties, whose toString is always "CheckNetworkKey{}".
 */
package com.zenvoria.android.main.features.check_network;

final class AutoValue_CheckNetworkKey extends CheckNetworkKey {

  AutoValue_CheckNetworkKey() {
  }

  @Override
  public String toString() {
    return "CheckNetworkKey{"
        + "}";
  }

}
