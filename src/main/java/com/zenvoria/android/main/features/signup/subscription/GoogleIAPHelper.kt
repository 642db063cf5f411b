/*
 * Wraps the Play Billing client for subscription purchases and reports each outcome to the
 * registered GrantPermission as a SUCCESS, SUCCESS_NO_TOAST or ERROR flag. initApplicationContext
 * creates the single instance, which connects at once. Callers then set the listener, user token
 * and id, call populateSKUList to load subscription details, and call launchBillingFlow to buy one
 * of them. The billing library reports results through onPurchasesUpdated. Each new purchase is
 * acknowledged and also posted to the server through UserEntity as a Base64-encoded JSON message,
 * and the server reply decides the flag. Failures are also sent to the analytics bus.
 */
package com.zenvoria.android.main.features.signup.subscription

import android.app.Activity
import android.content.Context
import android.util.Base64
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.zenvoria.android.main.app.App
import com.zenvoria.android.main.data.analytics.AnalyticsBus
import com.zenvoria.android.main.data.analytics.AnalyticsEvent
import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.features.signup.subscription.details.SubscriptionDetails
import com.zenvoria.android.main.features.subscribe.GoogleBundleResponse
import com.zenvoria.android.main.features.user.UserEntity
import com.zenvoria.android.util.Constants
import com.zenvoria.android.util.MarketingSDKHelper
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class GoogleIAPHelper private constructor(applicationContext: Context) :
    PurchasesUpdatedListener, BillingClientStateListener {

    private val mUserEntity: UserEntity = UserEntity.instance
    private val billingClient: BillingClient
    /**
     * Filled by populateSKUList. It stays null until a query returns at least one detail, and
     * getSKUDetail searches it.
     */
    var skuDetailsList: List<SkuDetails>? = null
    private var userToken: String = ""
    private var userId: String = ""
    /**
     * Set from the chosen detail in launchBillingFlow and reset to empty when setup finishes and
     * on every purchase update.
     */
    private var selectedSKU: String = ""
    val analyticsBus = AnalyticsBus.instance
    private val acknowledgePurchaseResponseListener: AcknowledgePurchaseResponseListener =
        AcknowledgePurchaseResponseListener { }
    /**
     * Counts disconnections since the last finished setup and is compared against RETRY_LIMIT.
     */
    private var disconnectionCount = 0
    /**
     * Null until setGrantPermission is called; grantPermission drops any outcome reported before
     * then.
     */
    private var grantPermission: GrantPermission? = null

    init {
        billingClient =
            BillingClient.newBuilder(applicationContext).setListener(this).enablePendingPurchases()
                .build()
        // The connection result arrives later in onBillingSetupFinished or
        // onBillingServiceDisconnected.
        billingClient.startConnection(this)
    }

    fun setGrantPermission(grantPermission: GrantPermission) {
        this.grantPermission = grantPermission
    }

    fun setUserToken(userToken: String) {
        this.userToken = userToken
    }

    fun setUserId(userId: String) {
        this.userId = userId
    }

    /**
     * Any setup result ends the retry cycle, so the disconnection count restarts at zero. OK
     * reports nothing. An already-owned item reports SUCCESS_NO_TOAST. Any other code reports
     * ERROR and logs that code.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        disconnectionCount = 0
        selectedSKU = ""
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                grantPermission(SUCCESS_NO_TOAST)
            }
            else -> {
                grantPermission(ERROR)
                logAnalyticsEvent("Error Initializing  Billing Client. Error Code:" + billingResult.responseCode)
            }
        }
    }

    /** SetupFinished may be called multiple times if OnBillingServiceDisconnected was called */
    override fun onBillingServiceDisconnected() {
        // Reconnects until the count reaches RETRY_LIMIT. With a limit of 5, disconnections one to
        // four each start a new connection, and the fifth reports ERROR instead.
        disconnectionCount++
        if (disconnectionCount < RETRY_LIMIT) {
            billingClient.startConnection(this)
        } else {
            grantPermission(ERROR)
        }
    }

    /**
     * Queries subscription details for every non-null product identifier. The callback receives
     * true when the query returns nothing, which leaves any earlier skuDetailsList in place, and
     * false after the new list has been stored.
     */
    fun populateSKUList(
        subscriptionDetails: SubscriptionDetails,
        successFunc: (Boolean) -> Unit
    ) {
        val skuList = ArrayList<String>()
        // Throws if the subscription details carry no product list.
        val products = subscriptionDetails.products!!
        products.forEach {
            if (it?.productIdentifier != null) {
                skuList.add(it.productIdentifier)
            }
        }
        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
        billingClient.querySkuDetailsAsync(params.build()) { _, skuDetailsList ->
            if (skuDetailsList.isNullOrEmpty()) {
                successFunc(true)
            } else {
                this.skuDetailsList = skuDetailsList
                successFunc(false)
            }
        }
    }

    /**
     * Linear search by product id. Returns null when no list has been loaded yet or when no entry
     * matches.
     */
    fun getSKUDetail(skuType: String): SkuDetails? {
        this.skuDetailsList?.let {
            for (details in it) {
                if (details.sku == skuType) {
                    return details
                }
            }
        }
        return null
    }

    /**Must specify that your app is basing its buy flow on SkuType.SUBS, not SkuType.INAPP*/
    fun launchBillingFlow(activity: Activity, skuDetail: String) {
        // If the id is not in skuDetailsList, nothing is launched and nothing is reported.
        if (billingClient.isReady) {
            getSKUDetail(skuDetail)?.let {
                selectedSKU = it.sku
                val flowParams = BillingFlowParams.newBuilder().setSkuDetails(it).build()
                billingClient.launchBillingFlow(activity, flowParams)
            }
        } else {
            logAnalyticsEvent("Billing server is disconnected")
        }
    }

    /** Purchases may be null */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        selectedSKU = ""
        when {
            // OK with a null purchase list does not match here and falls through to the error
            // branch.
            billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null -> {
                purchases.forEach { purchase ->
                    handlePurchase(purchase)
                }
            }
            billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                grantPermission(SUCCESS_NO_TOAST)
            }
            else -> {
                grantPermission(ERROR)
                logAnalyticsEvent("Purchase failure error. Error Code:" + billingResult.responseCode)
            }
        }
    }

    /**
     * An unacknowledged purchase is acknowledged and sent to the server, and the server reply
     * decides the flag. An acknowledged purchase counts as already owned. A pending purchase is
     * reported as SUCCESS at once. Any other state reports ERROR.
     */
    private fun handlePurchase(purchase: Purchase) {
        when (purchase.purchaseState) {
            Purchase.PurchaseState.PURCHASED -> {
                if (!purchase.isAcknowledged) {
                    sendTokens(purchase)
                    analyticsBus.send(
                        AnalyticsEvent(
                            AnalyticsEvent.Types.GooglePurchaseEvent,
                            AnalyticsEvent.Types.GooglePurchaseEvent.SubTypes.SUCCESS
                        )
                    )
                } else {
                    grantPermission(SUCCESS_NO_TOAST)
                }
            }
            Purchase.PurchaseState.PENDING -> {
                grantPermission(SUCCESS)
                MarketingSDKHelper.purchaseBranch(selectedSKU)
            }
            else -> {
                grantPermission(ERROR)
                logAnalyticsEvent(" Unspecified Purchase state. Error Code:" + purchase.purchaseState)
            }
        }
    }

    /**
     * The acknowledgement and the server post run independently. The acknowledgement listener does
     * nothing with its result, so only the server reply sets the flag.
     */
    private fun sendTokens(purchase: Purchase) {
        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken).build()
        billingClient.acknowledgePurchase(
            acknowledgePurchaseParams,
            acknowledgePurchaseResponseListener
        )

        // Runs on the IO scheduler and delivers the reply on the main thread. A null reply reports
        // nothing, and an error reply or a failed call reports ERROR.
        mUserEntity.sendGoogleBundle(createPubSubMessage(purchase), userToken)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                object : Subscriber<NetworkTry<GoogleBundleResponse>>() {
                    override fun onNext(response: NetworkTry<GoogleBundleResponse>?) {
                        if (response != null) {
                            if (response.isError) {
                                grantPermission(ERROR)
                                logAnalyticsEvent("Constant Therapy Server error")
                            } else {
                                grantPermission(SUCCESS)
                                MarketingSDKHelper.purchaseBranch(selectedSKU)
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        grantPermission(ERROR)
                        logAnalyticsEvent("Constant Therapy Server error No response ")
                    }

                    override fun onCompleted() {
                    }
                })
    }

    /**
     * Forwards the flag to the registered listener, or drops it when no listener is set.
     */
    private fun grantPermission(successFlag: Int) {
        grantPermission?.grantAccess(successFlag)
    }

    /**
     * The holder is serialised to JSON and Base64-encoded without line breaks to form the data
     * field. By position in PubSubData, the user token becomes the message id and the current UTC
     * time becomes the publish time.
     */
    private fun createPubSubMessage(purchase: Purchase): PubSubMessage {
        val subscriptionNotification =
            SubscriptionNotification(
                purchaseToken = purchase.purchaseToken,
                subscriptionId = selectedSKU
            )
        val subscriptionHolder =
            SubscriptionHolder(
                eventTimeMillis = purchase.purchaseTime.toString(),
                subscriptionNotification = subscriptionNotification
            )
        val gsonData: String = Gson().toJson(subscriptionHolder)

        val base64Encode: String =
            Base64.encodeToString(gsonData.toByteArray(), Base64.NO_WRAP)

        val pubSubData: PubSubData =
            PubSubData(base64Encode, userToken, createUTCTime())
        return PubSubMessage(pubSubData)
    }

    /**
     * The pattern gives date, time and a zone name. The zone is fixed to UTC, so the text does not
     * depend on the device time zone.
     */
    private fun createUTCTime(): String {
        val dateFormat =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss z", Constants.DEFAULT_LOCALE)
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val date = Date()
        return dateFormat.format(date)
    }

    /**
     * Every message is sent as a FAILURE event of the Google purchase type, with the text passed
     * through Keys.fromText under the Message key.
     */
    private fun logAnalyticsEvent(message: String) {
        val messageData = HashMap<AnalyticsEvent.Data, String>()
        messageData[AnalyticsEvent.Data.Message] =
            AnalyticsEvent.Data.Message.Keys.fromText(message)

        analyticsBus.send(
            AnalyticsEvent(
                AnalyticsEvent.Types.GooglePurchaseEvent,
                AnalyticsEvent.Types.GooglePurchaseEvent.SubTypes.FAILURE,
                messageData
            )
        )
    }


    companion object {
        const val RETRY_LIMIT = 5

        private lateinit var googleIAPHelper: GoogleIAPHelper

        /**
         * Flags passed to GrantPermission.grantAccess.
         */
        const val SUCCESS = 0
        const val SUCCESS_NO_TOAST = 1
        const val ERROR = -1

        /**
         * Creates the helper only when the Play Store is installed; otherwise instance stays
         * unset.
         */
        fun initApplicationContext(app: App) {
            if (app.isPlayStoreInstalled()) {
                googleIAPHelper = GoogleIAPHelper(app)
            }
        }

        /**
         * Reading this before initApplicationContext has created the helper throws, because the
         * lateinit field is still uninitialised.
         */
        val instance: GoogleIAPHelper
            get() = googleIAPHelper

    }
}
