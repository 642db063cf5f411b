// Stand-in for the in-app purchasing library of one device maker's app store (see
// PurchasingService). Only the members the app calls.
package com.amazon.device.iap.model;

import java.util.Set;

public final class ProductDataResponse {

  public enum RequestStatus { SUCCESSFUL, FAILED, NOT_SUPPORTED }

  private final RequestStatus requestStatus;
  private final Set<String> unavailableSkus;

  public ProductDataResponse(RequestStatus requestStatus, Set<String> unavailableSkus) {
    this.requestStatus = requestStatus;
    this.unavailableSkus = unavailableSkus;
  }

  public RequestStatus getRequestStatus() {
    return requestStatus;
  }

  public Set<String> getUnavailableSkus() {
    return unavailableSkus;
  }
}
