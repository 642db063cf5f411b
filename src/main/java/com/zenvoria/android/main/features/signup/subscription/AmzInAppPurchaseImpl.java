/*
 * Runs a subscription purchase through Amazon In-App Purchasing and verifies each resulting
 * receipt with the app's RVS call before granting access. makePurchase first fills skuList through
 * two chained getSubscriptions lookups (subscriptionDetailsNoTrial, then
 * subscriptionDetailsTrial), and only then issues PurchasingService.purchase. The service answers
 * through the PurchasingListener callbacks, which pass receipts to handleReceipt. handleReceipt
 * checks the SKU against skuList and sends matching receipts to doRvs, which grants the purchase,
 * notifies fulfillment and moves the hosting activity on. Callers should set the token and user id
 * before makePurchase, because both lookups and the RVS body read them from shared fields.
 */
package com.zenvoria.android.main.features.signup.subscription;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.amazon.device.iap.PurchasingListener;
import com.amazon.device.iap.PurchasingService;
import com.amazon.device.iap.model.FulfillmentResult;
import com.amazon.device.iap.model.ProductDataResponse;
import com.amazon.device.iap.model.PurchaseResponse;
import com.amazon.device.iap.model.PurchaseUpdatesResponse;
import com.amazon.device.iap.model.Receipt;
import com.amazon.device.iap.model.UserDataResponse;
import com.zenvoria.android.main.R;
import com.zenvoria.android.main.data.analytics.AnalyticsBus;
import com.zenvoria.android.main.data.analytics.AnalyticsEvent;
import com.zenvoria.android.main.data.network.api.NetworkTry;
import com.zenvoria.android.main.data.network.values.GlobalAppData;
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder;
import com.zenvoria.android.main.features.signup.subscription.details.SubscriptionDetails;
import com.zenvoria.android.main.features.signup.subscription.details.SubscriptionProduct;
import com.zenvoria.android.main.features.subscribe.RVSRequestBody;
import com.zenvoria.android.main.features.subscribe.RVSResponse;
import com.zenvoria.android.main.features.subscribe.SubscriptionActivity;
import com.zenvoria.android.main.features.user.UserEntity;
import com.zenvoria.android.main.flow.Container;
import com.zenvoria.android.main.flow.activity.PatientSignUpActivity;
import com.zenvoria.android.user.CTUser;
import com.zenvoria.android.util.MarketingSDKHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Registered as the listener for PurchasingService responses; all purchase state lives in instance
 * fields shared between the callbacks.
 */
public class AmzInAppPurchaseImpl implements PurchasingListener {

  /**
   * Sent as the last RVSRequestBody argument by every RVS request built here.
   */
  public static final int RELEASE_FLAG = 0;
  public static final int DEBUG_FLAG = 1;

  /* Activity */
  private Activity mActivity = null;
  /**
   * Application context taken once in the constructor; toasts and strings use it, so they do not
   * depend on whichever activity setActivity last stored.
   */
  private final Context mContext;

  /* User/Market */
  private String ctToken = null;
  /**
   * Only passed to getSubscriptions; setCtUserId keeps the previous value when given null or
   * empty.
   */
  private String ctUserId = null;
  /**
   * Amazon user id, filled by onUserDataResponse or a successful purchase response; the RVS body
   * sends an empty string while it is null.
   */
  private String currentUserId = null;
  private String currentMarketplace = null;

  /* SKU */
  public boolean subscriptionClickedFlag = false;
  /**
   * Set by grantPurchase and cleared by both setters; doRvs navigates only while it is false, so
   * several verified receipts move the screen on once.
   */
  private boolean isGranted;
  /**
   * Built up by both subscription callbacks and never cleared; makePurchase treats an empty list
   * as not yet loaded, and duplicates do no harm because isOurSKU only tests membership.
   */
  private final ArrayList<String> skuList = new ArrayList<String>();
  /**
   * Holds the SKU from makePurchase so subscriptionDetailsTrial can still buy it after the
   * asynchronous lookups finish.
   */
  private String purchasedSku  = "";

  private final AnalyticsBus analyticBus = AnalyticsBus.Companion.getInstance();


  /* Entity for RVS */
  private final UserEntity mUserEntity;

  /*
      CONSTRUCTOR
   */
  public AmzInAppPurchaseImpl(Activity mActivity, UserEntity mUserEntity) {
    // The activity is kept for navigation, while its application context is kept separately for UI
    // messages.
    this.mActivity  = mActivity;
    this.mContext   = mActivity.getApplicationContext();
    this.mUserEntity = mUserEntity;
  }

  /**
   * Adds each product's identifier and parent id to skuList, then starts the second lookup. When
   * details are null or have no products, the chain stops here and no purchase request is made. It
   * returns null because the callback type returns Unit.
   */
  private Unit subscriptionDetailsNoTrial(Boolean success, SubscriptionDetails subscriptionDetails) {
    if (subscriptionDetails != null  &&
        subscriptionDetails.getProducts() != null && !subscriptionDetails.getProducts().isEmpty()) {
      for (SubscriptionProduct subscriptionProduct : subscriptionDetails.getProducts()) {
        if (subscriptionProduct.getProductIdentifier() != null && !subscriptionProduct.getProductIdentifier().isEmpty())
          skuList.add(subscriptionProduct.getProductIdentifier());
        if (subscriptionProduct.getProductIdentifier() != null && !subscriptionProduct.getProductIdentifier().isEmpty())
          skuList.add(subscriptionProduct.getParentProductId());
      }
      // Passes true where populateSKUList passes false; the result arrives in
      // subscriptionDetailsTrial.
      SubscriptionActivity.Companion.getSubscriptions(this.mUserEntity,
                                                      this.ctUserId,
                                                      this.ctToken,
                                                      true,
                                                      CTUser.getInstance().getLocale(),
                                                      this::subscriptionDetailsTrial);
    }

    return null;
  }

  /**
   * Last step of the SKU chain. It adds products the same way as the first step and only then buys
   * purchasedSku. With an empty or null result the purchase is never issued.
   */
  private Unit subscriptionDetailsTrial(Boolean success, SubscriptionDetails subscriptionDetails) {
    if (subscriptionDetails != null &&
        subscriptionDetails.getProducts() != null && !subscriptionDetails.getProducts().isEmpty()) {
      for (SubscriptionProduct subscriptionProduct : subscriptionDetails.getProducts()) {
        if (subscriptionProduct.getProductIdentifier() != null && !subscriptionProduct.getProductIdentifier().isEmpty())
          skuList.add(subscriptionProduct.getProductIdentifier());
        if (subscriptionProduct.getProductIdentifier() != null && !subscriptionProduct.getProductIdentifier().isEmpty())
          skuList.add(subscriptionProduct.getParentProductId());
      }
      doThePurchase(this.purchasedSku);
    }

    return null;
  }

  /**
   * Starts the two-step lookup; the purchase itself happens later, inside
   * subscriptionDetailsTrial.
   */
  private void populateSKUList() {
    SubscriptionActivity.Companion.getSubscriptions(this.mUserEntity,
                                                    this.ctUserId,
                                                    this.ctToken,
                                                    false,
                                                    CTUser.getInstance().getLocale(),
                                                    this::subscriptionDetailsNoTrial);
  }

  /**
   * grantPurchase and the ALREADY_PURCHASED branch use this activity, so it must be updated when
   * the hosting activity changes.
   */
  public void setActivity(final Activity activity) {
    this.mActivity = activity;
  }


  /**
   * Stores the Amazon user id and marketplace on success; on FAILED or NOT_SUPPORTED the old
   * values stay, possibly null.
   */
  @Override
  public void onUserDataResponse(final UserDataResponse response) {
    Timber.d("AAA AmzInAppPurchaseImpl onUserDataResponse()");

    final UserDataResponse.RequestStatus status = response.getRequestStatus();

    Timber.d("AAA RequestStatus is %s", status.name());

    switch (status) {
      case SUCCESSFUL:
        currentUserId = response.getUserData().getUserId();
        currentMarketplace = response.getUserData().getMarketplace();
        Timber.d("\n" +
                 "AAA userID: " + currentUserId + "\n" +
                 "AAA marketplace: " + currentMarketplace);
        break;
      case FAILED:
      case NOT_SUPPORTED:
        break;
    }
  }

  /**
   * On success it stops at the first unavailable SKU: one toast, then return, which also skips the
   * closing log line. On failure it shows a toast and sends a FAILURE analytics event.
   */
  @Override
  public void onProductDataResponse(final ProductDataResponse response) {
    Timber.d("onProductDataResponse()");

    final ProductDataResponse.RequestStatus status = response.getRequestStatus();
    switch (status) {
      case SUCCESSFUL:
        Timber.d("ProductDataResponse status SUCCESSFUL");
        for (final String productSKU : response.getUnavailableSkus()) {
          Timber.e("Unavailable SKU:%s", productSKU);
          Toast.makeText(this.mContext, R.string.iap_sku_unavail, Toast.LENGTH_LONG).show();
          return;
        }
        break;

      case FAILED:
        Timber.e("ProductDataResponse status FAILED");
        Toast.makeText(this.mContext, R.string.iap_productdata_failed, Toast.LENGTH_SHORT).show();
        Map<AnalyticsEvent.Data, String> data = new HashMap<AnalyticsEvent.Data, String>();
        data.put(AnalyticsEvent.Data.Message.INSTANCE, AnalyticsEvent.Data.Message.Keys.INSTANCE.fromText("SKU Failure"));
        this.analyticBus.send(
                new AnalyticsEvent(AnalyticsEvent.Types.AmazonPurchaseEvent.INSTANCE,
                                   AnalyticsEvent.Types.AmazonPurchaseEvent.SubTypes.FAILURE, data));
        break;

      case NOT_SUPPORTED:
        break;
    }

    Timber.d("SKU Validation with Amazon complete.");
  }

  /**
   * The click flag is cleared before any checks, so even a null response resets it.
   */
  @Override
  public void onPurchaseResponse(PurchaseResponse purchaseResponse) {
    this.subscriptionClickedFlag = false;
    Timber.d("CCC AmzInAppPurchaseImpl onPurchaseResponse()%s", purchaseResponse);

    if (purchaseResponse == null || purchaseResponse.getRequestStatus() == null) {
      Timber.d("CCC Failing fast because response or status is null");
      return;
    }

    switch (purchaseResponse.getRequestStatus()) {

      case SUCCESSFUL:
        Timber.tag("AMZ_IAP").w("PurchaseResponse is SUCCESSFUL! routing to RVS...");
        // Taken from the response so the RVS body carries the Amazon user id even if
        // onUserDataResponse never succeeded.
        currentUserId = purchaseResponse.getUserData().getUserId();
        currentMarketplace = purchaseResponse.getUserData().getMarketplace();
        Timber.d("\n\tAMZ userID " + currentUserId + "\n\tAMZ marketplace " + currentMarketplace);
        handleReceipt(purchaseResponse.getReceipt());
        break;

      case ALREADY_PURCHASED:
        Timber.tag("AMZ_IAP").w("PurchaseResponse is ALREADY_PURCHASED; granting...");
        this.analyticBus.send(
                new AnalyticsEvent(AnalyticsEvent.Types.AmazonPurchaseEvent.INSTANCE,
                                   AnalyticsEvent.Types.AmazonPurchaseEvent.SubTypes.ALREADY_PURCHASED));
        // With a receipt, the app asks for purchase updates, and those receipts come back through
        // onPurchaseUpdatesResponse into handleReceipt and RVS like a new purchase.
        if (purchaseResponse.getReceipt() != null) {
          PurchasingService.getPurchaseUpdates(false);
        } else {
          Toast.makeText(this.mContext, R.string.iap_already_purchased, Toast.LENGTH_LONG).show();
          // Without a receipt, the signup flow stays on screen; any other host activity is closed.
          if (!(this.mActivity instanceof PatientSignUpActivity)) {
            this.mActivity.finish();
          }
        }
        break;

      case FAILED:
        Timber.d("PurchaseResponse is FAILED. User clicked cancel?");
        Map<AnalyticsEvent.Data, String> data = new HashMap<AnalyticsEvent.Data, String>();
        data.put(AnalyticsEvent.Data.Message.INSTANCE,
                 AnalyticsEvent.Data.Message.Keys.INSTANCE.fromText("Purchase Failure"));
        this.analyticBus.send(
                new AnalyticsEvent(AnalyticsEvent.Types.AmazonPurchaseEvent.INSTANCE,
                AnalyticsEvent.Types.AmazonPurchaseEvent.SubTypes.FAILURE,
                data));
        // requireNonNull throws NullPointerException here if global app data has not been loaded.
        String supportPhoneNumber = Objects.requireNonNull(
                GlobalAppData.Companion.getInstance().getAppData()).supportPhoneNumber;
        Toast.makeText(mContext, this.mContext.getString(R.string.amazon_iap_purchase_limit_error, supportPhoneNumber),Toast.LENGTH_LONG).show();
        break;

      // INVALID_SKU and NOT_SUPPORTED give the user no feedback.
      case INVALID_SKU:
        break;

      case NOT_SUPPORTED:
        break;
    }
  }

  /**
   * The RVS request runs on the io scheduler and its result is delivered on the main thread, so
   * the toasts and activity calls below run on the UI thread.
   */
  private void doRvs(final Receipt receipt) {
    Timber.d("Calling RVS...");
    mUserEntity.initiateRVS(prepareRVSBody(receipt))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<NetworkTry<RVSResponse>>() {
              @Override
              public void onCompleted() {
              }

              // Covers failures raised through the stream rather than carried in NetworkTry: it
              // shows a support toast and sends analytics with the receipt id, or "" if that id is
              // null. Fulfillment is not notified on this path.
              @Override
              public void onError(Throwable e) {
                Timber.e("Error calling RVS: %s", e.toString());
                if (mContext != null) {
                  String contactSupport = PostSignUpDataHolder.Companion.getString(mContext,
                                                                                   "please_contact_support@constant-therapycom");
                  Toast.makeText(mContext, mContext.getString(R.string.iap_rvs_error) + " " +
                                 contactSupport, Toast.LENGTH_LONG).show();
                }
                Map<AnalyticsEvent.Data, String> data = new HashMap<AnalyticsEvent.Data, String>();
                data.put(AnalyticsEvent.Data.Message.INSTANCE,
                         AnalyticsEvent.Data.Message.Keys.INSTANCE.fromText(e.getMessage()));
                data.put(AnalyticsEvent.Data.PurchaseToken.INSTANCE,
                         AnalyticsEvent.Data.PurchaseToken.Keys.INSTANCE.fromText(
                             receipt.getReceiptId() == null ? "" : receipt.getReceiptId()));
                analyticBus.send(
                        new AnalyticsEvent(AnalyticsEvent.Types.AmazonPurchaseEvent.INSTANCE,
                                AnalyticsEvent.Types.AmazonPurchaseEvent.SubTypes.FAILURE,
                                data));
              }

              @Override
              public void onNext(NetworkTry<RVSResponse> response) {
                Timber.d("Got RVS Response ");
                // Counts as success when the response equals "success" or when neither exception
                // is set; a NetworkTry with a null response and no exceptions therefore succeeds.
                if ((response.getResponse() != null && response.getResponse().equals("success")) ||
                    (response.getNetException() == null && response.getApiException() == null)) {
                  Timber.d("RVS Response OK; granting if not granted");
                  // Only the first verified receipt since the last setter call routes the UI
                  // onward.
                  if (!isGranted) {
                    grantPurchase(true);
                    Timber.d("Notifying Amazon of fulfillment for receipt %s", receipt.getReceiptId());
                  }
                  analyticBus.send(
                          new AnalyticsEvent(AnalyticsEvent.Types.AmazonPurchaseEvent.INSTANCE,
                                             AnalyticsEvent.Types.AmazonPurchaseEvent.SubTypes.SUCCESS));
                  // Sent for every verified receipt, even when already granted, so each one is
                  // acknowledged to Amazon.
                  PurchasingService.notifyFulfillment(receipt.getReceiptId(), FulfillmentResult.FULFILLED);
                  MarketingSDKHelper.purchaseBranch(receipt.getSku() );

                } else {
                  // A non-success response with isError() false produces no toast, analytics or
                  // fulfillment.
                  if (response.isError()) {
                    Timber.e("RVS Response error; ");
                    // Uses the API exception before the network exception; if both are null,
                    // String.valueOf gives "null".
                    String errorText = String.valueOf(response.getApiException() != null
                                                      ? response.getApiException()
                                                      : response.getNetException());
                    Timber.e("Error: %s", errorText);
                    if (mContext != null) {
                      String contactSupport = PostSignUpDataHolder.Companion.getString(mContext, "please_contact_support@constant-therapycom");
                      Toast.makeText(mContext, mContext.getString(R.string.iap_rvs_error) + " " +
                                     contactSupport, Toast.LENGTH_LONG).show();
                    }
                    Map<AnalyticsEvent.Data, String> data = new HashMap<AnalyticsEvent.Data, String>();
                    data.put(AnalyticsEvent.Data.Message.INSTANCE,
                             AnalyticsEvent.Data.Message.Keys.INSTANCE.fromText(errorText));
                    data.put(AnalyticsEvent.Data.PurchaseToken.INSTANCE,
                             AnalyticsEvent.Data.PurchaseToken.Keys.INSTANCE.fromText(
                                 receipt.getReceiptId() == null ? "" : receipt.getReceiptId()));
                    analyticBus.send(
                            new AnalyticsEvent(AnalyticsEvent.Types.AmazonPurchaseEvent.INSTANCE,
                                               AnalyticsEvent.Types.AmazonPurchaseEvent.SubTypes.FAILURE,
                                               data));
                  }
                }
              }
            });
  }

  /**
   * A receipt needs a receipt id and a non-empty term SKU, or it is dropped silently. If skuList
   * has not been loaded, for example after purchase updates that arrive before makePurchase, every
   * receipt fails the SKU check.
   */
  private void handleReceipt(Receipt inputtedReceipt) {
    Timber.d("handleReceipt() called in AmzInAppPurchaseImpl");

    Timber.d("Receipt json:%s", inputtedReceipt == null ? "null" : inputtedReceipt.toJSON());

    /* Nothing to do without a receiptId */
    if (inputtedReceipt == null || inputtedReceipt.getReceiptId() == null) {
      return;
    }

    /* final reference... */
    final Receipt myReceipt = inputtedReceipt;
    // The term SKU is the value checked against skuList, which holds both product identifiers and
    // parent ids.
    final String inputtedSku = myReceipt.getTermSku();
    if (inputtedSku == null || inputtedSku.isEmpty()) {
      return;
    }

    /* is it our SKU? */
    if (!isOurSKU(inputtedSku)) {
      Timber.e("Inputted SKU " + inputtedSku + " BAD; notifying unavailable");
      // A SKU outside skuList is reported back as UNAVAILABLE and never reaches RVS.
      PurchasingService.notifyFulfillment(myReceipt.getReceiptId(), FulfillmentResult.UNAVAILABLE);
    } else {
      Timber.d("handleReceipt() all checks passed; calling doRvs()...");
      doRvs(myReceipt);
    }
  }

  /**
   * Builds a debug log in which the app token is shown only as a placeholder, then builds the
   * request from the receipt fields and the current ids.
   */
  private RVSRequestBody prepareRVSBody (Receipt receipt) {
    String body =
        "Preparing RVS Body... \n " +
            "ReceiptID: " + (receipt.getReceiptId() == null ? "" : receipt.getReceiptId()) + "\n " +
            "SKU: " + (receipt.getSku() == null ? "" : receipt.getTermSku()) + " \n " +
            "Product Type: " + (receipt.getProductType() == null ? ""
                : receipt.getProductType().toString()) + "\n " +
            "PurchaseDate: " + receipt.getPurchaseDate().getTime() + "\n " +
            "CurrentUserId: " + (currentUserId == null ? "" : currentUserId) + "\n " +
            "CT Token: " + (ctToken == null ? "" : "<redacted>") + "\n " +
            "AMZ User: " + (currentUserId == null ? "" : currentUserId);
    Timber.d(body);
    // Null token and Amazon user id become empty strings in the request.
    final String myToken = (ctToken == null ? "" : ctToken);
    final String myCurrentUserId = (currentUserId == null ? "" : currentUserId);
    return new RVSRequestBody(receipt.getReceiptId(),
                              receipt.getTermSku(),
                              receipt.getProductType().toString(),
                              receipt.getPurchaseDate().getTime(),
                              myCurrentUserId,
                              myToken,
                              RELEASE_FLAG);
  }

  /**
   * Linear, exact, case-sensitive comparison; an empty list always returns false.
   */
  private boolean isOurSKU(String queriedSKU) {
    for (String s : this.skuList) {
      if (s.equals(queriedSKU)) {
        return true;
      }
    }

    return false;
  }

  /**
   * Receipts arrive in pages; each receipt goes through handleReceipt on its own, so a page with
   * three owned SKUs starts up to three RVS calls.
   */
  @Override
  public void onPurchaseUpdatesResponse(PurchaseUpdatesResponse response) {
    Timber.d("DDD AmzInAppPurchaseImpl onPurchaseUpdatesResponse()");
    Timber.d("DDD response null ? \nrequestStatus: " + response.getRequestStatus());

    switch (response.getRequestStatus()) {

      case SUCCESSFUL:
        Timber.d("Successfully obtained " + response.getReceipts().size() + " receipt(s)!");
        for (final Receipt receipt : response.getReceipts()) {
          Timber.d("RECEIPT: %s", receipt.toJSON());
          Timber.d("Cancel Date: %s", receipt.getCancelDate());
          handleReceipt(receipt);
        }

        // While more pages remain, another page is requested. After the last page, an empty
        // receipt list calls grantPurchase(false), which sets isGranted without navigating.
        if (response.hasMore()) {
          PurchasingService.getPurchaseUpdates(true);
        } else {
          if (response.getReceipts() == null ||
              response.getReceipts().isEmpty()) {
            grantPurchase(false);
          }
        }
        break;

      // Shows a toast and sends a FAILURE event with the localized reason; nothing is granted.
      case FAILED:
        Toast.makeText(this.mContext, mContext.getString(R.string.failed_purchase_updates), Toast.LENGTH_SHORT).show();
        Timber.tag("AMZ_IAP").w("onPurchaseUpdatesResponse() response status FAILED");
        Map<AnalyticsEvent.Data, String> data = new HashMap<AnalyticsEvent.Data, String>();
        data.put(AnalyticsEvent.Data.Message.INSTANCE,
                 AnalyticsEvent.Data.Message.Keys.INSTANCE.fromText(this.mContext.getString(R.string.unable_to_receive_amazon_receipts)));
        this.analyticBus.send(
                new AnalyticsEvent(AnalyticsEvent.Types.AmazonPurchaseEvent.INSTANCE,
                                   AnalyticsEvent.Types.AmazonPurchaseEvent.SubTypes.FAILURE,
                                   data));
        break;

      case NOT_SUPPORTED:
        break;
    }
  }

  /**
   * Entry point for a purchase. The first call loads skuList and buys asynchronously, while later
   * calls buy right away with the cached list.
   */
  public void makePurchase(String sku) {
    this.purchasedSku = sku;
    if (skuList.isEmpty()) {
      populateSKUList();
    } else {
      this.doThePurchase(sku);
    }
  }

  /**
   * Sets the click flag, which stays true until onPurchaseResponse arrives. The returned request
   * id is only logged.
   */
  private void doThePurchase(String sku) {
    this.subscriptionClickedFlag = true;
    Timber.d("Calling PurchasingService.purchase( sku " + sku + " )");
    final String requestId = PurchasingService.purchase(sku).toString();
    Timber.d("Purchase request issued! requestId: %s", requestId);
  }

  /**
   * Marks the purchase as granted. With routeNext false it stops there; otherwise it advances
   * whichever supported host activity is current.
   */
  private void grantPurchase(boolean routeNext) {
    isGranted = true;
    Timber.d("grantPurchase()...");
    if(!routeNext) return ;
    if (mActivity != null) {
      // In the signup flow, it advances only when the current screen is a SubscriptionScreen; any
      // other screen is left as is.
      if (mActivity instanceof PatientSignUpActivity) {
        Container container = ((PatientSignUpActivity) mActivity).getScreen();
        if (container instanceof SubscriptionScreen) {
          Timber.d("SubscriptionScreen detected! calling next()...");
          ((SubscriptionScreen) container).next();
        }
      } else {
        // In the standalone subscription activity, it thanks the user and reports success; other
        // activity types are only logged.
        if (mActivity instanceof SubscriptionActivity) {
          Toast.makeText(this.mContext, this.mContext.getString(R.string.amz_thanks_for_subscribing), Toast.LENGTH_LONG).show();
          ((SubscriptionActivity) mActivity).postSubscriptionSuccess();
        } else {
          Timber.e("Unknown mActivity classname: %s", mActivity.getClass().getName());
        }

      }
    }
  }


  /**
   * A null or empty token keeps the previous one. Both setters reset isGranted so the next
   * verified purchase routes the UI again.
   */
  public void setCtUserInfo(final String ctToken) {
    if (ctToken != null && !ctToken.isEmpty()) {
      this.ctToken = ctToken;
    }
    isGranted = false;
  }

  /**
   * Same rule as setCtUserInfo: blank input keeps the old id, and isGranted is always reset.
   */
  public void setCtUserId(final String ctUserId) {
    if (ctUserId != null && !ctUserId.isEmpty()) {
      this.ctUserId = ctUserId;
    }
    isGranted = false;

  }

}
