// Stand-in for the in-app purchasing library of one device maker's app store (the served one's
// classes fail the JVM's verifier). Only the members the app calls, and boughtBefore for a test.
// The store here sells nothing and gives out no account details: user data fails, a new purchase
// fails, and the purchase history holds only what a test's own call put there (nothing at first),
// so the app stays unpaid. Answers reach the registered listener on the main thread, after
// the call returns, as the store's do.
package com.amazon.device.iap;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.amazon.device.iap.model.FulfillmentResult;
import com.amazon.device.iap.model.ProductType;
import com.amazon.device.iap.model.PurchaseResponse;
import com.amazon.device.iap.model.PurchaseUpdatesResponse;
import com.amazon.device.iap.model.Receipt;
import com.amazon.device.iap.model.RequestId;
import com.amazon.device.iap.model.UserDataResponse;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class PurchasingService {

  private static PurchasingListener listener;
  private static final List<Receipt> purchases = new ArrayList<>();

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
    List<Receipt> held = new ArrayList<>(purchases);
    answer(l -> l.onPurchaseUpdatesResponse(new PurchaseUpdatesResponse(id,
        PurchaseUpdatesResponse.RequestStatus.SUCCESSFUL, held, false)));
    return id;
  }

  public static RequestId purchase(String sku) {
    RequestId id = new RequestId();
    Receipt held = purchases.stream().filter(r -> r.getSku().equals(sku)).findFirst().orElse(null);
    PurchaseResponse.RequestStatus status = held == null
        ? PurchaseResponse.RequestStatus.FAILED : PurchaseResponse.RequestStatus.ALREADY_PURCHASED;
    answer(l -> l.onPurchaseResponse(new PurchaseResponse(id, status, null, held)));
    return id;
  }

  /** A test's own call: this device's store account bought the subscription sku earlier. */
  public static void boughtBefore(String sku) {
    purchases.add(new Receipt(new RequestId().toString(), sku, sku, ProductType.SUBSCRIPTION, new Date(), null));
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
