// Stand-in for the in-app purchasing library of one device maker's app store (the served one's
// classes fail the JVM's verifier). Only the members the app calls.
package com.amazon.device.iap;

import com.amazon.device.iap.model.ProductDataResponse;
import com.amazon.device.iap.model.PurchaseResponse;
import com.amazon.device.iap.model.PurchaseUpdatesResponse;
import com.amazon.device.iap.model.UserDataResponse;

public interface PurchasingListener {

  void onUserDataResponse(UserDataResponse response);

  void onProductDataResponse(ProductDataResponse response);

  void onPurchaseResponse(PurchaseResponse response);

  void onPurchaseUpdatesResponse(PurchaseUpdatesResponse response);
}
