/*
 * Shows the subscription plan picker and starts a purchase through the store that fits the device:
 * Amazon in-app purchasing on Kindle, Google Play billing where the Play Store is installed, and a
 * separate Windows 11 plan dialog on Windows. On create it loads the user's subscription details
 * and then takes one of several paths. It can render server HTML in a web view, fetch Windows 11
 * plans, or match products against Play Store SKU details, and it builds one plan button per
 * product. Each button click re-checks through checkSubscription that the user can still pay. It
 * then records analytics, hands the user token to the store helper and launches the purchase.
 * Success comes back through grantAccess, onActivityResult with request code 1002 or
 * postSubscriptionSuccess, and a successful result finishes with RESULT_OK and the
 * SUBSCRIPTION_SUCCESS extra.
 */
package com.zenvoria.android.main.features.subscribe

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import com.amazon.device.iap.PurchasingListener
import com.amazon.device.iap.PurchasingService
import com.android.billingclient.api.SkuDetails
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.App
import com.zenvoria.android.main.app.isNullOrEmpty
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.app.loginLogoutLog
import com.zenvoria.android.main.data.analytics.AnalyticsBus
import com.zenvoria.android.main.data.analytics.AnalyticsEvent
import com.zenvoria.android.main.data.analytics.AnalyticsEvent.Data
import com.zenvoria.android.main.data.analytics.AnalyticsEvent.Types
import com.zenvoria.android.main.data.network.NetworkRepo
import com.zenvoria.android.main.data.network.api.tryCall
import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.data.network.values.GlobalAppData
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.databinding.ActivitySubscriptionBinding
import com.zenvoria.android.main.features.eula.EulaWebDialogFragment
import com.zenvoria.android.main.features.privacy_policy.PrivacyPolicyWebDialogFragment
import com.zenvoria.android.main.features.signup.subscription.GoogleIAPHelper
import com.zenvoria.android.main.features.signup.subscription.GrantPermission
import com.zenvoria.android.main.features.signup.subscription.details.SubscriptionDetails
import com.zenvoria.android.main.features.signup.subscription.details.SubscriptionProduct
import com.zenvoria.android.main.features.signup.subscription.isPlayStoreInstalled
import com.zenvoria.android.main.features.subscribe.win11.DialogWindowsSubscriptionActivity
import com.zenvoria.android.main.features.subscribe.win11.Windows11SubscriptionsPlan
import com.zenvoria.android.main.features.subscribe.win11.Windows11SubscriptionsResponse
import com.zenvoria.android.main.features.user.UserEntity
import com.zenvoria.android.main.features.user.UserStore
import com.zenvoria.android.user.CTUser
import com.zenvoria.android.util.Helper
import com.zenvoria.android.util.MarketingSDKHelper
import com.zenvoria.android.main.features.confirmation.ConfirmationDialogFactory
import com.zenvoria.android.main.features.confirmation.ConfirmationKey
import com.zenvoria.android.main.features.app_version.AppVersionCallback
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.subscribeWith
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription
import java.util.ArrayList
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Implements GrantPermission so GoogleIAPHelper can report a Play Store purchase outcome back
 * through grantAccess once getPlansAndInit has registered this activity with it.
 */
class SubscriptionActivity : AppCompatActivity(), GrantPermission {

    /**
     * Set in onCreate before anything reads it; view fields that are nullable exist only in some
     * configurations of the inflated layout, which paintPlans relies on to choose the button
     * arrangement.
     */
    private lateinit var binding: ActivitySubscriptionBinding

    private val analyticsBus = AnalyticsBus.instance
    private val userStore = UserStore.instance
    private val userService = NetworkRepo.userService
    private val userEntity = UserEntity.instance
    /**
     * Holds only the EULA and privacy policy requests, so onDestroy can drop them if the activity
     * closes while they are in flight.
     */
    val subscriptions = CompositeSubscription()


    companion object {

        /**
         * Extras
         */
        const val SUBSCRIPTION_SUCCESS = "SUBSCRIPTION_SUCCESS"

        /**
         * Request codes
         */
        const val REQUEST_FROM_DASHBOARD = 1
        const val REQUEST_FROM_SIGN_UP = 2
        // Compared with a Windows 11 plan title in commonButtonBasicSetup to pick the monthly
        // wording; any other title is labelled as a yearly plan.
        const val SUBSCRIPTION_WIN11_MO = "MONTHLY"

        /**
         * For the Windows 11 subscription page
         */
        const val REFER_PAGE_HOME = "home"
        const val REFER_PAGE_SIGNUP = "signup"

        /**
         * Checks user subscription and proceeds with the subscription.
         */
        fun newInstance(activity: Activity, userEntity: UserEntity) {

            // Does not return an activity: it only starts one, and only after checkSubscription
            // finds canPay true; otherwise the user sees the already-subscribed dialog or nothing
            // at all.
            checkSubscription(activity, userEntity, CTUser.getInstance().userId.toString(), CTUser.getInstance().accessToken) {

                val intent = Intent(activity, SubscriptionActivity::class.java)

                // The result returns to the calling activity under REQUEST_FROM_DASHBOARD,
                // carrying SUBSCRIPTION_SUCCESS when a purchase succeeded.
                activity.startActivityForResult(intent, REQUEST_FROM_DASHBOARD)
            }
        }

        /**
         * Fetches the subscription details and passes them to the callback.
         */
        fun getSubscriptions(userEntity: UserEntity, userId: String, accessToken: String, showTrial: Boolean, userLocale: String, getSubscriptionsFunc: (isNetException: Boolean, subscriptionDetails: SubscriptionDetails?) -> Unit) {

            // Results are moved to the main thread so the callback can touch views directly, as
            // getPlansAndInit does.
            userEntity.fetchUserSubscriptionDetails(userId, accessToken, showTrial, userLocale)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith {

                    onError {

                        // A stream error and both wrapped exceptions all map to the same (true,
                        // null) call, so callers cannot tell the failure kinds apart.
                        getSubscriptionsFunc(true, null)
                    }

                    onNext {

                        if (it.netException != null) {

                            this.loginLogoutLog("SubscriptionActivity#checkSubscription() throwing netException")

                            getSubscriptionsFunc(true, null)
                            return@onNext
                        }

                        if (it.apiException != null) {

                            this.loginLogoutLog("SubscriptionActivity#checkSubscription() throwing apiException")

                            getSubscriptionsFunc(true, null)
                            return@onNext
                        }

                        // On success the flag is false but the response can still be null;
                        // getPlansAndInit treats that the same as a failure and shows the error
                        // dialog.
                        getSubscriptionsFunc(false, it?.response)
                    }
                }
        }

        /**
         * Checks user subscription and proceeds with the subscription if the user can pay.
         */
        fun checkSubscription(activity: Activity, userEntity: UserEntity, userId: String, accessToken: String, letSubscribeFunc: () -> Unit) {

            // Unlike getSubscriptions, failures here never reach the caller: the callback runs
            // only on a positive canPay answer.
            userEntity.fetchUserSubscriptionStatus(userId, accessToken)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith {

                    onNext {

                        if (it.netException != null) {

                            this.loginLogoutLog("SubscriptionActivity#checkSubscription() throwing netException")

                            // Throwing from onNext ends this subscriber; RxJava's safe subscriber
                            // wrapping passes the exception to the onError handler below, which
                            // only logs it.
                            throw it.netException
                        }

                        if (it.apiException != null) {

                            this.loginLogoutLog("SubscriptionActivity#checkSubscription() throwing apiException")

                            throw it.apiException
                        }

                        // A missing response or missing canPay leaves canPay null, and then
                        // neither branch runs, so the launch or click does nothing visible.
                        val canPay = it.response?.canPay ?: null

                        if (canPay != null) {

                            if (canPay) {

                                letSubscribeFunc()

                            } else {

                                // For false, builds a non-cancelable confirmation dialog from
                                // server-provided strings with a single accept button.
                                val title = PostSignUpDataHolder.getString(activity, "an_subscription_status")
                                val message = PostSignUpDataHolder.getString(activity, "an_already_subscribed")
                                val positive = PostSignUpDataHolder.getString(activity, "an_ok")

                                val key = ConfirmationKey.builder()
                                    .title(title).message(message)
                                    .cancelable(false)
                                    .acceptText(positive)
                                    .build()

                                key.callback = AppVersionCallback()

                                val factory = ConfirmationDialogFactory()

                                factory.dialog(activity, key).show()
                            }
                        }
                    }

                    onError {

                        this.loginLogoutLog("SubscriptionActivity#checkSubscription() throwing Exception")

                        this.logger().e(it)
                    }
                }
        }

        /**
         * Fetches the Windows 11 subscription plans.
         */
        fun getWindows11Subscriptions(userEntity: UserEntity, emailOrUsername : String, referrerPage: String, getWin11SubscriptionsFunc: (response: Windows11SubscriptionsResponse?) -> Unit) {

            // Errors follow the same route as in checkSubscription: thrown exceptions end up
            // logged in onError and the callback is never called, so its caller gets no answer.
            userEntity.fetchWindows11SubscriptionDetails(emailOrUsername, referrerPage)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith {

                    onNext {

                        if (it.netException != null) {

                            this.loginLogoutLog("SubscriptionActivity#checkSubscription() throwing netException")

                            throw it.netException
                        }

                        if (it.apiException != null) {

                            this.loginLogoutLog("SubscriptionActivity#checkSubscription() throwing apiException")

                            throw it.apiException
                        }

                        // The callback can still receive a null response here; getPlansAndInit
                        // checks for that before reading plans.
                        getWin11SubscriptionsFunc(it?.response)
                    }

                    onError {

                        this.logger().e(it)
                    }
                }
        }
    }

    /**
     * Activity lifecycle
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be inflated and set as content before getPlansAndInit writes labels and
        // adds plan buttons.
        binding = ActivitySubscriptionBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // The spinner stays visible until getSubscriptions returns usable details; on failure it
        // remains behind the error dialog.
        binding.loadingContainer.visibility = View.VISIBLE

        getPlansAndInit()
    }

    private fun getPlansAndInit() {

        // Labels are looked up in PostSignUpDataHolder by key rather than taken from string
        // resources.
        val subscribeNow = PostSignUpDataHolder.getString(this, "subscribe_now")
        val close = PostSignUpDataHolder.getString(this, "close")
        val chooseSubscriptionPlan = PostSignUpDataHolder.getString(this, "select_the_subscription_plan_below_to_continue_after_your_trial")
        val termOfUseString = PostSignUpDataHolder.getString(this, "terms_of_use_with_capital")
        val privacyPolicyString = PostSignUpDataHolder.getString(this, "privacy_policy")

        binding.toolbarTitle?.text = subscribeNow
        binding.subscriptionCloseButton.text = close
        binding.subscriptionAwesomenessDescription.text = chooseSubscriptionPlan
        binding.termsOfUse.text = termOfUseString
        binding.privacyPolicy.text = privacyPolicyString

        // showTrial is false here and the user's locale is passed along; the callback runs on the
        // main thread, so the view updates below need no thread switch.
        getSubscriptions(userEntity, CTUser.getInstance().userId.toString(), CTUser.getInstance().accessToken, false, CTUser.getInstance().locale, { isNetException, subscriptionDetails ->

            if (subscriptionDetails != null && !isNetException) {

                binding.loadingContainer.visibility = View.GONE

                // Server-provided full-screen HTML takes priority over every plan source: no plan
                // buttons are built, and the terms and privacy links are hidden.
                if (!subscriptionDetails?.fullscreenHtml.isNullOrEmpty()) {

                    // updateUIForExTrial prepares and returns the web view, so the HTML is loaded
                    // straight into it.
                    updateUIForExTrial().loadData(subscriptionDetails?.fullscreenHtml, "text/html", "UTF-8")
                } else if (Helper.isWindows()) {

                    // On Windows the plans come from the Windows 11 subscription service.
                    var emailOrUsername = (CTUser.getInstance().email)

                    // Falls back to the username when the email is null or empty; the chosen value
                    // identifies the user to the Windows 11 plan service.
                    if(emailOrUsername.isNullOrEmpty()) {

                        emailOrUsername = (CTUser.getInstance().username)
                    }

                    getWindows11Subscriptions(userEntity, emailOrUsername, REFER_PAGE_HOME) {

                        // A null response or null data leaves the screen without buttons; an empty
                        // plan list closes the activity without setting a result.
                        if (it != null && it?.data != null) {

                            if (!it?.data!!.plans.isNullOrEmpty()) {

                                paintPlans(products = null, it?.data!!.plans)
                            } else {
                                finish()
                            }
                        }
                    }

                } else {

                    if (!subscriptionDetails?.products.isNullOrEmpty()) {

                        // With the Play Store, SKU details must be loaded before painting because
                        // commonButtonBasicSetup reads store prices from them; without it, the
                        // server's own prices are shown.
                        if (this.isPlayStoreInstalled()) {

                            // Populating details of the products from the Play Store
                            GoogleIAPHelper.instance.populateSKUList(subscriptionDetails) {

                                runOnUiThread {

                                    // The callback's Boolean is true when the SKU list failed to
                                    // load, and then the user gets the error dialog instead of
                                    // plan buttons.
                                    if (it) { // If there is an error.
                                        showDialogToSubscribe()
                                    } else { // If there are no errors.
                                        paintPlans(subscriptionDetails?.products, null)
                                    }
                                }
                            }

                        } else {

                            paintPlans(subscriptionDetails?.products, null)
                        }

                    } else {
                        showDialogToSubscribe()
                    }
                }

                // Footer and title are applied in every success branch, including the HTML one,
                // even though the disclaimer view is hidden there.
                subscriptionDetails.footer?.text?.let {

                    binding.subscriptionDisclaimer.text = it
                }

                if (subscriptionDetails?.title != null) {

                    binding.subscriptionTitle.text = subscriptionDetails?.title
                }

            } else {
                // Reached on any failure or null details; the dialog's click closes the screen.
                showDialogToSubscribe()
            }
        })

        // Sent once per creation, whether or not the plan request succeeds.
        analyticsBus.send(AnalyticsEvent(Types.UserViewScreen, Types.UserViewScreen.Subtypes.SUBSCRIBE_CHOOSE_PLAN))

        binding.subscriptionCloseButton.setOnClickListener {

            // Closing reports RESULT_CANCELED so the caller can tell it apart from the RESULT_OK
            // success paths.
            setResult(RESULT_CANCELED)
            finish()
        }

        binding.termsOfUse.setOnClickListener {

            getEula()
        }

        binding.privacyPolicy.setOnClickListener {

            getPrivacyPolicy()
        }

        // Only one store is wired up: the Play Store is checked first, so a Kindle that also has
        // the Play Store installed uses Google billing.
        if (this.isPlayStoreInstalled()) {

            GoogleIAPHelper.instance.setGrantPermission(this)

        } else if (Helper.isKindle()) {

            // Registers App's shared Amazon listener; commonOnClickListener later gives it this
            // activity before buying.
            PurchasingService.registerListener(this.applicationContext, App.getAmzPurchaseListener() as PurchasingListener)
        }
    }

    fun showDialogToSubscribe() {

        // Closing through the dialog's click listener finishes without calling setResult, so the
        // caller gets Android's default RESULT_CANCELED.
        val errorDialog = SubscriptionErrorDialog.newInstance(2)
        errorDialog.initializeClickListener({
            finish()
        })

        errorDialog.show(supportFragmentManager, "javaClass")
    }

    /**
     * Switches the screen into web content mode: shows the web view without scroll bars, hides the
     * disclaimer and both links, then returns the web view for loading.
     */
    private fun updateUIForExTrial(): WebView {

        binding.exTrialWebView.visibility = View.VISIBLE
        binding.exTrialWebView.isVerticalScrollBarEnabled = false
        binding.exTrialWebView.isHorizontalScrollBarEnabled = false
        binding.subscriptionDisclaimer.visibility = View.GONE
        binding.privacyPolicy.visibility = View.GONE
        binding.termsOfUse.visibility = View.GONE

        return binding.exTrialWebView
    }

    /**
     * Only one list is used: products wins when non-null. Each helper runs when its container
     * exists in the current layout, and a layout that had both containers would get buttons in
     * each.
     */
    fun paintPlans(products: List<SubscriptionProduct?>?, win11Products: List<Windows11SubscriptionsPlan?>?) {

        if (binding.subscriptionButtonLandLayout != null) {

            paintLandButtonLayout(products, win11Products)
        }

        if (binding.subscriptionButtonLayout != null) {

            paintPortraitButtonLayout(products, win11Products)
        }
    }

    /**
     * Puts plans two per row. Example: 3 products give rowsCount 1 + 1 = 2 and remainder 1, so row
     * 0 holds indices 0 and 1 and row 1 holds only index 2; 4 products give two full rows.
     */
    private fun paintLandButtonLayout(products: List<SubscriptionProduct?>?, win11Products: List<Windows11SubscriptionsPlan?>?) {

        var rowsCount = 0
        var remainder = 0

        if (products != null) {

            rowsCount = (products.size / 2) + (products.size % 2)
            remainder = products.size % 2

        } else if (win11Products != null) {

            rowsCount = (win11Products.size / 2) + (win11Products.size % 2)
            remainder = win11Products.size % 2
        }

        for (i in 0 until rowsCount) {

            val layout = LinearLayout(this)

            layout.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            layout.orientation = LinearLayout.HORIZONTAL

            // Setting number of buttons in a row.
            var numberOfButtons = when {
                // Only the last row of an odd count gets one button; every other row gets two.
                remainder == 0 || i < rowsCount - 1 -> 2
                else -> 1
            }

            for (j in 0 until numberOfButtons) {

                val planButton = Button(this)

                val layoutParams = LinearLayout.LayoutParams(0, Helper.dpToPixels(resources.displayMetrics, 64f), 1.0f)

                // i * 2 + j is the plan's index in the list; it is even exactly when j is 0, the
                // left slot of a row.
                if ((i * 2 + j) % 2 == 0) {

                    if (numberOfButtons == 1) {

                        // A lone button gets a quarter of the screen width as margin on each side,
                        // which leaves it about half the width and centred, and it takes the
                        // primary style.
                        layoutParams.setMargins(resources.displayMetrics.widthPixels / 4, Helper.dpToPixels(resources.displayMetrics, 16f), resources.displayMetrics.widthPixels / 4, 0)

                        // For one button layout
                        planButton.setBackgroundResource(R.drawable.primary_button_background_selector)
                        planButton.setTextColor(ContextCompat.getColor(this, R.color.primary_button_text_color_selector))

                    } else {

                        // Left button of a pair: 32dp outer margin, 8dp inner gap and the
                        // secondary style; the right button below mirrors the margins with the
                        // primary style.
                        layoutParams.setMargins(Helper.dpToPixels(resources.displayMetrics, 32f), Helper.dpToPixels(resources.displayMetrics, 10f), Helper.dpToPixels(resources.displayMetrics, 8f), 0)

                        // For two button layout
                        planButton.setBackgroundResource(R.drawable.secondary_button_background_selector)
                        planButton.setTextColor(ContextCompat.getColor(this, R.color.secondary_button_text_color_selector))
                    }

                } else {

                    layoutParams.setMargins(Helper.dpToPixels(resources.displayMetrics, 8f), 0, Helper.dpToPixels(resources.displayMetrics, 32f), 0)

                    // For two button layout
                    planButton.setBackgroundResource(R.drawable.primary_button_background_selector)
                    planButton.setTextColor(ContextCompat.getColor(this, R.color.primary_button_text_color_selector))
                }

                // Text and click handling are shared with the portrait layout and use the same
                // flat index, so a button refers to the same plan in both layouts.
                commonButtonBasicSetup(planButton, layoutParams, products, win11Products, i * 2 + j)
                commonOnClickListener(planButton, products, win11Products, i * 2 + j)

                layout.addView(planButton)
            }

            binding.subscriptionButtonLandLayout?.addView(layout)
        }
    }

    /**
     * Stacks one full-width button per plan vertically, each with 32dp side margins and a 16dp top
     * margin.
     */
    private fun paintPortraitButtonLayout(products: List<SubscriptionProduct?>?, win11Products: List<Windows11SubscriptionsPlan?>?) {

        var rowsCount = 0

        if (products != null) {

            rowsCount = products.size

        } else if (win11Products != null) {

            rowsCount = win11Products.size
        }

        for (i in 0 until rowsCount) {

            val planButton = Button(this)

            val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Helper.dpToPixels(resources.displayMetrics, 64f))

            layoutParams.setMargins(Helper.dpToPixels(resources.displayMetrics, 32f), Helper.dpToPixels(resources.displayMetrics, 16f), Helper.dpToPixels(resources.displayMetrics, 32f), 0)

            // Even-indexed plans use the secondary style unless they are the only plan, and
            // odd-indexed ones use the primary style; with two plans the first is secondary and
            // the second primary.
            if (i % 2 == 0) {

                if (rowsCount == 1) {

                    // For single button layout
                    planButton.setBackgroundResource(R.drawable.primary_button_background_selector)
                    planButton.setTextColor(ContextCompat.getColor(this, R.color.primary_button_text_color_selector))

                } else {

                    // For two button layout
                    planButton.setBackgroundResource(R.drawable.secondary_button_background_selector)
                    planButton.setTextColor(ContextCompat.getColor(this, R.color.secondary_button_text_color_selector))
                }

            } else {

                // For two button layout
                planButton.setBackgroundResource(R.drawable.primary_button_background_selector)
                planButton.setTextColor(ContextCompat.getColor(this, R.color.primary_button_text_color_selector))
            }

            commonButtonBasicSetup(planButton, layoutParams, products, win11Products, i)
            commonOnClickListener(planButton, products, win11Products, i)

            binding.subscriptionButtonLayout?.addView(planButton)
        }
    }

    /**
     * Each click runs a fresh checkSubscription, so a user who subscribed elsewhere since the
     * screen opened gets the already-subscribed dialog instead of a purchase.
     */
    private fun commonOnClickListener(
        planButton: Button,
        products: List<SubscriptionProduct?>?,
        win11Products: List<Windows11SubscriptionsPlan?>?,
        i: Int
    ) {
        planButton.setOnClickListener {

            // Double-check the user has not subscribed earlier.
            checkSubscription(this, userEntity, CTUser.getInstance().userId.toString(), CTUser.getInstance().accessToken) {

                // products takes priority; the run branch below handles Windows 11 plans only when
                // products is null, since this let block otherwise yields Unit.
                products?.let {

                    // A plan without a product identifier does nothing when clicked.
                    val productId: String? = products[i]?.productIdentifier

                    if (productId != null) {

                        products[i]?.let {

                            if (it.duration != null) {

                                // Only a duration equal to the localized month string counts as
                                // monthly (plan id 0), and every other non-null duration counts as
                                // yearly (1). A null duration skips startSubscriptionProcess, but
                                // the purchase below still launches.
                                if (it.duration == getString(R.string.month)) {

                                    // Starting Monthly Subscription.
                                    startSubscriptionProcess(0)

                                } else {

                                    // Starting Yearly Subscription.
                                    startSubscriptionProcess(1)
                                }
                            }
                        }

                        // Here we know that we have a kindle.
                        if (Helper.isKindle()) {

                            // The listener is given this activity just before buying;
                            // startSubscriptionProcess above has already passed it the user token
                            // and id.
                            App.getAmzPurchaseListener().setActivity(this)
                            App.getAmzPurchaseListener().makePurchase(productId)

                        } else if (this.isPlayStoreInstalled()) { // Here we know that user has Google Play Store.

                            GoogleIAPHelper.instance.launchBillingFlow(this, productId)
                        }
                    }

                } ?: run {

                    win11Products?.let {

                        win11Products[i]?.let {

                            if(it.id != null) {

                                // Opens the Windows 11 dialog for this plan id with request code
                                // 1002, which onActivityResult matches.
                                DialogWindowsSubscriptionActivity.newInstance(this, it.id!!, 1002)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the label as HTML so a savings note can sit on a second line after a <br>; HtmlCompat
     * turns it into styled text at the end.
     */
    private fun commonButtonBasicSetup(
        planButton: Button,
        layoutParams: LinearLayout.LayoutParams,
        products: List<SubscriptionProduct?>?,
        win11Products: List<Windows11SubscriptionsPlan?>?,
        i: Int
    ) {
        planButton.isAllCaps = false
        planButton.isClickable = true
        planButton.isFocusable = true
        planButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        planButton.layoutParams = layoutParams
        planButton.typeface = Typeface.DEFAULT

        // A lowercased server word used as the savings prefix for every plan source.
        val defaultSaveString = PostSignUpDataHolder.getString(this, "save").lowercase()

        var buttonText = ""

        products?.let {

            // With the Play Store, the label is the store's formatted price from the SKU details;
            // a product without loaded details keeps an empty label.
            if (this.isPlayStoreInstalled()) {

                val helper = GoogleIAPHelper.instance

                products[i]?.let {

                    if (!it.productIdentifier.isNullOrEmpty()) {

                        val skuDetail: SkuDetails? = helper.getSKUDetail(it.productIdentifier)

                        if (skuDetail != null) {

                            buttonText = skuDetail.price

                            // A non-empty savings field only enables the note, and "0" suppresses
                            // it. The amount shown is computed from store prices by
                            // calculateSaving, not read from the field.
                            if (!it?.savings.isNullOrEmpty()) {

                                val savingsAmount = calculateSaving(helper, products)?.toString()

                                if (it.savings != "0") {

                                    var currencySymbol = skuDetail?.price

                                    // Takes the symbol from the store price string, so the note
                                    // uses the store's currency.
                                    currencySymbol = extractCurrencySymbol(currencySymbol ?: "")

                                    // Example: a price "$99.99" with a computed saving of 20 gives
                                    // "$99.99<br>(save $20)" when the save word is "save".
                                    buttonText += "<br>(" + defaultSaveString + " " + currencySymbol + savingsAmount + ")"
                                }
                            }
                        }
                    }
                }

            } else {

                // Without the Play Store the label is the dollar symbol, then the server price,
                // then the lowercased duration text, and the server's savings value is shown as
                // given.
                val basePrice = products[i]?.price

                if (basePrice != null) {

                    buttonText = getString(R.string.dollar_symbol) + basePrice + products[i]?.durationText?.lowercase()
                }

                if (products[i]?.savings != null) {

                    products[i]?.savings.let {
                        if (it != "0") {

                            val currencySymbol = getString(R.string.dollar_symbol)

                            buttonText += "<br>(" + defaultSaveString + " " + currencySymbol + it + ")"
                        }
                    }
                }
            }

        } ?: run {

            win11Products?.let {

                // Windows 11 labels use amountDisplay as given; the yearly label carries a fixed
                // savings text, and a missing amount leaves the label empty.
                buttonText = if (win11Products[i]?.title == SUBSCRIPTION_WIN11_MO) {

                    win11Products[i]?.amountDisplay?.let {
                        it + " a month"
                    } ?: ""

                } else {

                    win11Products[i]?.amountDisplay?.let {
                        it + " a year <br>(" + defaultSaveString + " $60)"
                    } ?: ""
                }
            }
        }

        planButton.setText(HtmlCompat.fromHtml(buttonText, HtmlCompat.FROM_HTML_MODE_COMPACT))
    }

    /**
     * Needs exactly two products with loaded SKU details: savings = cheaper price × 12 − dearer
     * price. Example: 9.99 and 99.99 give 119.88 − 99.99 = 19.89, rounded to 20. Any other count
     * returns null.
     */
    private fun calculateSaving(googleIAPHelper: GoogleIAPHelper, products: List<SubscriptionProduct?>?): Int? {

        var listOfSkuDetails = ArrayList<SkuDetails>()

        products?.let {

            for (prod in it) {

                var skuDetail: SkuDetails? = null

                if (prod != null) {

                    skuDetail = prod.productIdentifier?.let { prodId -> googleIAPHelper.getSKUDetail(prodId) }
                }

                if (skuDetail != null) {
                    listOfSkuDetails.add(skuDetail)
                }
            }

            if (listOfSkuDetails.size == 2) {

                // The prices are read from the store's micro-unit amounts, which carry no currency
                // symbol or locale-specific separators.
                val priceOne = listOfSkuDetails[0].priceAmountMicros / 1_000_000f
                val priceTwo = listOfSkuDetails[1].priceAmountMicros / 1_000_000f

                val min = min(priceOne, priceTwo)
                val max = max(priceOne, priceTwo)

                val savings = (min * 12) - max

                return savings.roundToInt()
            }
        }

        return null
    }

    /**
     * Returns the first character that is not a digit, dot or comma, for example "$" from "$9.99";
     * an empty or purely numeric string gives "".
     */
    private fun extractCurrencySymbol(price: String): String {
        val regex = Regex("[^0-9.,]")
        val matchResult = regex.find(price)
        return matchResult?.value ?: ""
    }

    /**
     * On Kindle, each resume asks Amazon's PurchasingService for user data, and the results arrive
     * through the listener registered in getPlansAndInit.
     */
    override fun onResume() {
        super.onResume()

        if (Helper.isKindle()) {

            PurchasingService.getUserData()

            // Fetch purchase updates unless a subscription button was already clicked.
            if (!App.getAmzPurchaseListener().subscriptionClickedFlag) {
                // The purchase update request is skipped once the shared listener's flag records
                // that a subscription button was clicked.
                PurchasingService.getPurchaseUpdates(false)
            }
        }
    }

    /**
     * Called from a plan click before the store purchase call in commonOnClickListener. It records
     * analytics and puts the user's token and id into the active store helper before that call
     * runs.
     */
    fun startSubscriptionProcess(chosenPlanId: Int) {

        // Set the analytics data
        analyticsBus.send(AnalyticsEvent(Types.UserViewScreen, Types.UserViewScreen.Subtypes.SUBSCRIBE_CREDIT_CARD))

        // Plan id 1 means yearly, and every other value, including 0, is reported as monthly.
        val planSubtype = when (chosenPlanId) {
            1 -> Types.UserTap.Subtypes.ONBOARDING_CHOOSE_PLAN_YEARLY
            else -> Types.UserTap.Subtypes.ONBOARDING_CHOOSE_PLAN_MONTHLY
        }

        val analyticsEventData = AnalyticsEvent(
                Types.UserTap,
                planSubtype,
                mapOf(
                        Data.ObjectType to "button",
                        Data.Object to when (chosenPlanId) {
                            1 -> getString(R.string.year)
                            else -> getString(R.string.month)
                        }))

        analyticsBus.send(analyticsEventData)

        analyticsBus.send(AnalyticsEvent(Types.UserTap, Types.UserTap.Subtypes.ONBOARDING_ADDED_TO_CART))


        MarketingSDKHelper.startPurchase()

        // Blocks the calling thread, here the main thread, until userStore.subject gives its first
        // value; a null token becomes an empty string.
        val strToken: String = userStore.subject
                .map { it.token ?: "" }
                .toBlocking()
                .first()

        // Logs only whether the token is empty, never the token itself.
        this.logger("AMZ_IAP").e("SubscriptionActivity has user.subject token (empty: ${strToken.isEmpty()})")

        // Here we know that we have a Kindle.
        if (Helper.isKindle()) {

            App.getAmzPurchaseListener().setCtUserInfo(strToken)
            App.getAmzPurchaseListener().setCtUserId(CTUser.getInstance().userId.toString())
        } // Here we know that user has Google Play Store.
        else if (this.isPlayStoreInstalled()) {

            GoogleIAPHelper.instance.setUserToken(strToken)
            GoogleIAPHelper.instance.setUserId(CTUser.getInstance().userId.toString())
        }
    }

    /**
     * Ends the screen with the same success result as grantAccess, after reporting the purchase
     * and trial start to the marketing SDK.
     */
    fun postSubscriptionSuccess() {

        MarketingSDKHelper.purchase()

        MarketingSDKHelper.startTrial()

        // Indicate that subscription is successful.
        val intent = Intent()
        intent.putExtra(SUBSCRIPTION_SUCCESS, true)
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun getEula() {

        // Fetches the EULA on an IO thread and shows it on the main thread; the subscription is
        // kept in subscriptions so onDestroy can drop it.
        subscriptions.add(eula()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith {

                onNext {

                    // A null or blank response shows a toast instead of a dialog.
                    if (it.response.isNullOrBlank()) {

                        Toast.makeText(this@SubscriptionActivity, R.string.eula_error, Toast.LENGTH_LONG).show()

                    } else {

                        showEulaDialog(it.response)
                    }

                    // Unsubscribes after the first value, so one tap yields at most one dialog
                    // from this request.
                    subscriber.unsubscribe()
                }

                onError {

                    this.logger().e(it)
                }
            })
    }

    private fun getPrivacyPolicy() {

        subscriptions.add(privacyPolicy()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith {

                    onNext {

                        if (it.response.isNullOrBlank()) {

                            val privacyPolicyErrorString = PostSignUpDataHolder.getString(this@SubscriptionActivity, "an_privacy_policy_error")
                            Toast.makeText(this@SubscriptionActivity, privacyPolicyErrorString, Toast.LENGTH_LONG).show()

                        } else {

                            showPrivacyPolicy(it.response)
                        }

                        // Same one-shot rule as for the EULA: one value per tap, then the
                        // subscription ends.
                        subscriber.unsubscribe()
                    }

                    onError {

                        this.logger().e(it)
                    }
                })
    }

    private fun showEulaDialog(eulaHtml: String) {

        val eulaWebDialogFragment = EulaWebDialogFragment.newInstance(eulaHtml)
        // The WebDialog style must be set before show so it applies when the dialog is created.
        eulaWebDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.WebDialog)
        eulaWebDialogFragment.show(supportFragmentManager, EulaWebDialogFragment::class.java.name)
    }

    private fun showPrivacyPolicy(privacyPolicyHtml: String) {

        val privacyPoilicyWebDialogFragment = PrivacyPolicyWebDialogFragment.newInstance(privacyPolicyHtml)
        privacyPoilicyWebDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.WebDialog)
        privacyPoilicyWebDialogFragment.show(supportFragmentManager, PrivacyPolicyWebDialogFragment::class.java.name)
    }

    override fun onDestroy() {

        super.onDestroy()

        // clear unsubscribes and removes any pending EULA or privacy policy request, so its
        // handler cannot show a toast or dialog after destruction.
        subscriptions.clear()
    }

    /**
     * The request is subscribed on the IO scheduler, and each result is wrapped by tryCall into a
     * NetworkTry whose response field the click handlers read.
     */
    private fun eula(): Observable<NetworkTry<String>> =
        userService
                .eulaText
                .subscribeOn(Schedulers.io())
                .map { tryCall(it) }

    private fun privacyPolicy(): Observable<NetworkTry<String>> =
        userService
                .privacyPolicyText
                .subscribeOn(Schedulers.io())
                .map { tryCall(it) }

    /**
     * Outcome codes from GoogleIAPHelper: -1 shows the purchase-limit toast with the support phone
     * number when app data is loaded, 0 reports success and closes the screen, and any other value
     * changes nothing.
     */
    override fun grantAccess(successFlag: Int) {

        if (successFlag == -1) {

            GlobalAppData.instance.appData?.let {

                Toast.makeText(this, getString(R.string.amazon_iap_purchase_limit_error, it.supportPhoneNumber), Toast.LENGTH_LONG).show()
            }

        } else if (successFlag == 0) {

            Toast.makeText(this, getString(R.string.thanks_for_sign_up), Toast.LENGTH_SHORT).show()

            // Indicate that subscription is successful.
            val intent = Intent()
            intent.putExtra(SUBSCRIPTION_SUCCESS, true)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        // 1002 matches the request code passed to DialogWindowsSubscriptionActivity in
        // commonOnClickListener; only RESULT_OK is handled.
        if (requestCode == 1002 && resultCode == RESULT_OK) {

            // Missing data gives null and a missing extra gives 0; both fall through without
            // closing the screen, and only 1 and -1 are acted on.
            val resultCodeValue = data?.getIntExtra("resultId", 0)

            if (resultCodeValue == 1) {

                Toast.makeText(this, getString(R.string.thanks_for_sign_up), Toast.LENGTH_SHORT).show()

                // Indicate that subscription is successful.
                val intent = Intent()
                intent.putExtra(SUBSCRIPTION_SUCCESS, true)
                setResult(RESULT_OK, intent)
                finish()

            } else if (resultCodeValue == -1) {

                GlobalAppData.instance.appData?.let {

                    Toast.makeText(this, getString(R.string.amazon_iap_purchase_limit_error, it.supportPhoneNumber), Toast.LENGTH_LONG).show()
                }
            }

        }
    }
}
