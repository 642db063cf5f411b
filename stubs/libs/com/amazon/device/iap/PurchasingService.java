// Stand-in for the in-app purchasing library of one device maker's app store (the served one's
// classes fail the JVM's verifier). Only the members the app calls. No store account is signed in
// on this device and the store sells nothing: user data fails, a purchase fails, and the purchase
// history is empty, so the app stays unpaid. Answers reach the registered listener on the main
// thread, after the call returns, as the store's do.
package com.amazon.device.iap;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.amazon.device.iap.model.FulfillmentResult;
import com.amazon.device.iap.model.PurchaseResponse;
import com.amazon.device.iap.model.PurchaseUpdatesResponse;
import com.amazon.device.iap.model.RequestId;
import com.amazon.device.iap.model.UserDataResponse;
import java.util.Collections;

public final class PurchasingService {

  private static PurchasingListener listener;

  private PurchasingService() {}

  public static void registerListener(Context context, PurchasingListener purchasingListener) {
    listener = purchasingListener;
  }

  public static RequestId getUserData() {
    RequestId id = new RequestId();
    answer(l -> l.onUserDataResponse(new UserDataResponse(id, UserDataResponse.RequestStatus.FAILED, null)));
    return id;
  }

  public static RequestId getPurchaseUpdates(boolean reset) {
    RequestId id = new RequestId();
    answer(l -> l.onPurchaseUpdatesResponse(new PurchaseUpdatesResponse(id,
        PurchaseUpdatesResponse.RequestStatus.SUCCESSFUL, Collections.emptyList(), false)));
    return id;
  }

  public static RequestId purchase(String sku) {
    RequestId id = new RequestId();
    answer(l -> l.onPurchaseResponse(new PurchaseResponse(id, PurchaseResponse.RequestStatus.FAILED, null, null)));
    return id;
  }

  /** Nothing is ever sold here, so there is nothing to settle. */
  public static void notifyFulfillment(String receiptId, FulfillmentResult result) {}

  private interface Answer {
    void to(PurchasingListener listener);
  }

  private static void answer(Answer answer) {
    PurchasingListener l = listener;
    if (l != null) new Handler(Looper.getMainLooper()).post(() -> answer.to(l));
  }
}
