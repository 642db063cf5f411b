// Stand-in for the in-app purchasing library of one device maker's app store (see
// PurchasingService). Only the members the app calls.
package com.amazon.device.iap.model;

import java.util.List;

public final class PurchaseUpdatesResponse {

  public enum RequestStatus { SUCCESSFUL, FAILED, NOT_SUPPORTED }

  private final RequestId requestId;
  private final RequestStatus requestStatus;
  private final List<Receipt> receipts;
  private final boolean hasMore;

  public PurchaseUpdatesResponse(RequestId requestId, RequestStatus requestStatus, List<Receipt> receipts, boolean hasMore) {
    this.requestId = requestId;
    this.requestStatus = requestStatus;
    this.receipts = receipts;
    this.hasMore = hasMore;
  }

  public RequestStatus getRequestStatus() {
    return requestStatus;
  }

  public List<Receipt> getReceipts() {
    return receipts;
  }

  public boolean hasMore() {
    return hasMore;
  }
}
