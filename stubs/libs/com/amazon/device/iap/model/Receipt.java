// Stand-in for the in-app purchasing library of one device maker's app store (see
// PurchasingService). Only the members the app calls.
package com.amazon.device.iap.model;

import java.util.Date;
import org.json.JSONException;
import org.json.JSONObject;

public final class Receipt {

  private final String receiptId;
  private final String sku;
  private final String termSku;
  private final ProductType productType;
  private final Date purchaseDate;
  private final Date cancelDate;

  public Receipt(String receiptId, String sku, String termSku, ProductType productType, Date purchaseDate, Date cancelDate) {
    this.receiptId = receiptId;
    this.sku = sku;
    this.termSku = termSku;
    this.productType = productType;
    this.purchaseDate = purchaseDate;
    this.cancelDate = cancelDate;
  }

  public String getReceiptId() {
    return receiptId;
  }

  public String getSku() {
    return sku;
  }

  public String getTermSku() {
    return termSku;
  }

  public ProductType getProductType() {
    return productType;
  }

  public Date getPurchaseDate() {
    return purchaseDate;
  }

  public Date getCancelDate() {
    return cancelDate;
  }

  public JSONObject toJSON() {
    try {
      return new JSONObject().put("receiptId", receiptId).put("sku", sku).put("termSku", termSku)
          .put("productType", productType).put("purchaseDate", purchaseDate.getTime())
          .put("cancelDate", cancelDate == null ? null : cancelDate.getTime());
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
  }
}
