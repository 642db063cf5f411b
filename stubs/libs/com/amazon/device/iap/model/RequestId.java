// Stand-in for the in-app purchasing library of one device maker's app store (see
// PurchasingService). Only the members the app calls.
package com.amazon.device.iap.model;

import java.util.UUID;

public final class RequestId {

  private final String id = UUID.randomUUID().toString();

  @Override
  public String toString() {
    return id;
  }
}
