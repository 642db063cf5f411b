// Stand-in for the in-app purchasing library of one device maker's app store (see
// PurchasingService). Only the members the app calls.
package com.amazon.device.iap.model;

public final class UserData {

  private final String userId;
  private final String marketplace;

  public UserData(String userId, String marketplace) {
    this.userId = userId;
    this.marketplace = marketplace;
  }

  public String getUserId() {
    return userId;
  }

  public String getMarketplace() {
    return marketplace;
  }
}
