/*
 * Fetches subscription offers for the chosen signup language and shows them in one of three ways:
 * as purchase buttons, as a server-supplied HTML page, or as a trial dialog when no offer can be
 * shown. onFinishInflate resolves the language and calls changeLanguageIfNecessary. That method
 * sets the localized texts, saves the locale and requests plans through getPlansAndInit; the
 * language toggles re-enter the same method. Store products or Windows 11 plans go to paintPlans,
 * which picks a landscape grid or a portrait column; commonButtonBasicSetup builds each label and
 * commonOnClickListener starts the Amazon, Google Play or Windows purchase. The saved signup
 * locale is the shared state: its "en-US" value selects English strings for labels, toasts and the
 * toggle direction, and purchase results come back through grantAccess.
 */
package com.zenvoria.android.main.features.signup.subscription

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import butterknife.ButterKnife
import butterknife.OnClick
import com.amazon.device.iap.PurchasingListener
import com.amazon.device.iap.PurchasingService
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.AndroidResources
import com.zenvoria.android.main.app.App
import com.zenvoria.android.main.app.getString
import com.zenvoria.android.main.app.hideKeyboard
import com.zenvoria.android.main.app.isNullOrEmpty
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.app.topMain
import com.zenvoria.android.main.data.analytics.AnalyticsEvent
import com.zenvoria.android.main.data.network.values.GlobalAppData
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.data.network.values.PostSignUpEngDataHolder
import com.zenvoria.android.main.databinding.SignupSubscriptionScreenBinding
import com.zenvoria.android.main.features.eula.EulaWebDialogKey
import com.zenvoria.android.main.features.loading.LoadingKey
import com.zenvoria.android.main.features.privacy_policy.PrivacyPolicyWebDialogKey
import com.zenvoria.android.main.features.signup.SignupScreen
import com.zenvoria.android.main.features.signup.contacts.ContactsKey
import com.zenvoria.android.main.features.signup.subscription.details.SubscriptionProduct
import com.zenvoria.android.main.features.subscribe.SubscriptionActivity
import com.zenvoria.android.main.features.subscribe.SubscriptionErrorDialog
import com.zenvoria.android.main.features.subscribe.win11.DialogWindowsSubscriptionActivity
import com.zenvoria.android.main.features.subscribe.win11.Windows11SubscriptionsPlan
import com.zenvoria.android.main.flow.DialogScreen
import com.zenvoria.android.main.flow.activity
import com.zenvoria.android.signup.v3.api.SubscriptionInfo
import com.zenvoria.android.user.CTUser
import com.zenvoria.android.util.Helper
import com.zenvoria.android.util.MarketingSDKHelper
import com.zenvoria.android.util.SharedPrefHelper
import flow.Direction
import flow.History
import java.util.Locale
import kotlin.math.max
import kotlin.math.min
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.subscribeWith

/**
 * Signup step view inflated from a layout; it implements GrantPermission so GoogleIAPHelper can
 * report Google Play purchase results to grantAccess.
 */
class SubscriptionScreen(
  context: Context,
  attrs: AttributeSet
) : SignupScreen<SubscriptionKey>(context, attrs), GrantPermission {
  /**
   * Assigned in onFinishInflate, so any method that runs before inflation finishes would throw on
   * this lateinit property.
   */
  private lateinit var binding: SignupSubscriptionScreenBinding

  /**
   * The three views below are nullable because findViewById returns null when the inflated layout
   * variant lacks that id; paintPlans decides between landscape and portrait by which container is
   * present.
   */
  private var subscriptionButtonsLayout: LinearLayout? = null
  private var subscriptionButtonsLandLayout: LinearLayout? = null
  private var subscriptionDisclaimer: TextView? = null

  override fun onFinishInflate() {
    super.onFinishInflate()

    // ButterKnife wires the @OnClick methods below, and the view binding gives typed access to the
    // same views.
    ButterKnife.bind(this)
    binding = SignupSubscriptionScreenBinding.bind(this)

    disableBackAction()

    // Gives the key an empty SubscriptionInfo page when it arrives without one.
    if (!initialKey.hasPage()) {
      initialKey.setPage(SubscriptionInfo
        .builder()
        .build())
    }
    // The spinner stays up until getPlansAndInit gets usable data; on a failed fetch only the
    // trial dialog appears and the spinner is not hidden.
    binding.signupSubscriptionBody.loadingContainer.visibility = View.VISIBLE

    subscriptionButtonsLayout = findViewById(R.id.subscriptionButtonLayout)
    subscriptionButtonsLandLayout = findViewById(R.id.subscriptionButtonLandLayout)
    subscriptionDisclaimer = findViewById(R.id.subscriptionDisclaimer)
    // Resize mode applies only while this screen is showing; next() switches the window to pan
    // mode when leaving.
    activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

    // A previously saved signup locale wins over the user's own locale, so a user with "fr-FR" who
    // toggled to English comes back in "en-US".
    var selectedLanguage = SharedPrefHelper.getSelectedSignupLocale(activity)
    if (null == selectedLanguage) {
      selectedLanguage = CTUser.getInstance().locale
    }

    // The !! throws NullPointerException if neither the saved locale nor the user's locale is
    // present.
    if (selectedLanguage == "en-US")
      changeLanguageIfNecessary("en-US")
    else
      changeLanguageIfNecessary(selectedLanguage!!)
  }

  /**
   * Only the exact value "en-US" reads strings from the English holder; any other locale reads the
   * translated holder. Each call saves the locale before requesting plans, so
   * commonButtonBasicSetup and the privacy-policy toast then read the new choice. Each call also
   * starts a new plan request in that locale, so every toggle fetches the plans again.
   */
  private fun changeLanguageIfNecessary(selectedLanguage: String) {
    val subscriptionChooseLaterText: String?
    val subscriptionAwesomenessText: String?
    val subscriptionTermsOfUseText: String?
    val subscriptionPrivacyPolicyText: String?
    val translateText: String?
    if (selectedLanguage == "en-US") {
      subscriptionChooseLaterText =
        PostSignUpEngDataHolder.getString(activity, "choose_plan_later")
      subscriptionAwesomenessText =
        PostSignUpEngDataHolder.getString(
          activity,
          "select_the_subscription_plan_below_to_continue_after_your_trial"
        )
      subscriptionTermsOfUseText =
        PostSignUpEngDataHolder.getString(activity, "terms_of_use_with_capital")
      subscriptionPrivacyPolicyText =
        PostSignUpEngDataHolder.getString(activity, "privacy_policy")
      // The toggle label names the language the user can switch to: their own language while
      // English is shown, and the English string otherwise.
      translateText = CTUser.getInstance().language

      SharedPrefHelper.setSelectedSignupLocale(activity, selectedLanguage)
    } else {
      subscriptionChooseLaterText =
        PostSignUpDataHolder.getString(activity, "choose_plan_later")
      subscriptionAwesomenessText =
        PostSignUpDataHolder.getString(
          activity,
          "select_the_subscription_plan_below_to_continue_after_your_trial"
        )
      subscriptionTermsOfUseText =
        PostSignUpDataHolder.getString(activity, "terms_of_use_with_capital")
      subscriptionPrivacyPolicyText =
        PostSignUpDataHolder.getString(activity, "privacy_policy")
      translateText = activity.getString(R.string.english)
      SharedPrefHelper.setSelectedSignupLocale(activity, selectedLanguage)
    }

    binding.apply {
      signupSubscriptionBody.subscriptionAwesomenessDescription
        .text = subscriptionAwesomenessText
      signupSubscriptionBody.termsOfUse
        .text = subscriptionTermsOfUseText
      signupSubscriptionBody.privacyPolicy
        .text = subscriptionPrivacyPolicyText
      signupSubscriptionBody.subscriptionChooseLater
        .text = subscriptionChooseLaterText
      signupSubscriptionBody.trLanguage.text = translateText
    }

    // Plans are fetched only after the texts are set, and the fetch repeats on every language
    // change.
    getPlansAndInit(selectedLanguage)
  }

  /**
   * Shows the translate toggle only when the language part of the user's locale is not "en". For
   * example, "fr-FR" splits to "fr" and shows it, while "en-GB" gives "en" and keeps it hidden.
   * This runs after each successful plan fetch, and setOnClickListener replaces the earlier
   * listeners rather than adding more.
   */
  private fun enableTranslateToEnglishFeature() {
    val user = CTUser.getInstance()
    val locale = user.locale
    if (locale.split("-")[0].trim() != "en") {
      // Can translate here
      binding.signupSubscriptionBody.trLanguage.visibility = View.VISIBLE
      binding.signupSubscriptionBody.translateTo.visibility = View.VISIBLE
      var translateToTranslationLanguage = activity.getString(R.string.english)

      // Stores the user's locale when nothing is saved yet, so later "en-US" checks compare
      // against a real value.
      val currentSelectedLanguage = SharedPrefHelper.getSelectedSignupLocale(activity)
      if (null == currentSelectedLanguage) {
        SharedPrefHelper.setSelectedSignupLocale(activity, locale)
      } else if (currentSelectedLanguage == "en-US") {
        // While English is selected, the label offers the user's own language.
        translateToTranslationLanguage = user.language
      }
      binding.signupSubscriptionBody.trLanguage.text = translateToTranslationLanguage

      // Both toggle views flip the same way: from "en-US" back to the user's locale, and from
      // anything else to "en-US".
      binding.signupSubscriptionBody.trLanguage.setOnClickListener {
        val currentSelectedLang = SharedPrefHelper.getSelectedSignupLocale(activity)
        if (currentSelectedLang == "en-US") {
          val userLocale = CTUser.getInstance().locale
          changeLanguageIfNecessary(userLocale)
        } else {
          changeLanguageIfNecessary("en-US")
        }
      }

      binding.signupSubscriptionBody.translateTo.setOnClickListener {
        val currentSelectedLang = SharedPrefHelper.getSelectedSignupLocale(activity)
        if (currentSelectedLang == "en-US") {
          val userLocale = CTUser.getInstance().locale
          changeLanguageIfNecessary(userLocale)
        } else {
          changeLanguageIfNecessary("en-US")
        }
      }
    }
  }

  /**
   * Handles one plan request. On error or null data it shows the trial dialog. With fullscreenHtml
   * it shows the web page; on Windows it fetches Windows 11 plans; otherwise it uses the store
   * products. Footer and title are applied on every successful response, whichever branch ran.
   */
  private fun getPlansAndInit(locale: String) {
    SubscriptionActivity.getSubscriptions(
      activity.userEntity,
      CTUser.getInstance().userId.toString(),
      CTUser.getInstance().accessToken,
      true,
      locale
    ) { apiError, subscriptionPageData ->
      if (subscriptionPageData != null && !apiError) {
        binding.signupSubscriptionBody.loadingContainer.visibility = View.GONE
        enableTranslateToEnglishFeature()
        if (!subscriptionPageData.fullscreenHtml.isNullOrEmpty()) {
          checkForExTrialScenario(subscriptionPageData.fullscreenHtml)
        } else if (Helper.isWindows()) {
          // Falls back to the username when the user has no email.
          var emailId = CTUser.getInstance().email
          if (emailId.isNullOrEmpty()) {
            emailId = CTUser.getInstance().username
          }
          SubscriptionActivity.getWindows11Subscriptions(
            activity.userEntity,
            emailId, "signup"
          ) {
            // A null response or null data leaves the screen without buttons; an empty plan list
            // leaves the screen through goBack.
            if (it != null) {
              val windows11Data = it.data
              if (windows11Data != null) {
                if (!windows11Data.plans.isNullOrEmpty()) {
                  paintPlans(null, windows11Data.plans)
                } else {
                  goBack()
                }
              }
            }
          }
        } else {
          // Paint the Android Plans
          if (subscriptionPageData.products.isNullOrEmpty()) {
            // With no products the user can only start the trial, so the dialog is shown instead
            // of buttons.
            showDialogAndStartTrial()
          } else if (AndroidResources.isPlayStoreInstalled()) {
            // User id and token are given to the helper before populateSKUList. Its callback posts
            // to the UI thread before touching views: true leads to the trial dialog, false paints
            // the buttons.
            GoogleIAPHelper.instance.setUserId(CTUser.getInstance().userId.toString())
            GoogleIAPHelper.instance.setUserToken(CTUser.getInstance().accessToken)
            GoogleIAPHelper.instance.populateSKUList(subscriptionPageData) {
              activity.runOnUiThread {
                if (it) {
                  showDialogAndStartTrial()
                } else {
                  paintPlans(subscriptionPageData.products, null)
                }
              }
            }
          } else {
            // Without the Play Store the buttons are labelled from the server's own price fields
            // rather than store SKU details.
            paintPlans(subscriptionPageData.products, null)
          }
        }

        // The footer text goes to the disclaimer only when the layout has that view.
        subscriptionPageData.footer?.let {
          it.text?.let {
            if (subscriptionDisclaimer != null) {
              subscriptionDisclaimer!!.text = it
            }
          }
        }

        subscriptionPageData.title?.let {
          binding.signupSubscriptionBody.subscriptionTitle.text = it
        }
      } else {
        showDialogAndStartTrial()
      }
    }
  }

  /**
   * The dialog's click goes through next(button), so it logs the same choose-later analytics event
   * as the on-screen link before moving on.
   */
  internal fun showDialogAndStartTrial() {
    val subscriptionErrorDialog = SubscriptionErrorDialog.newInstance(1)
    subscriptionErrorDialog.initializeClickListener {
      next(binding.signupSubscriptionBody.subscriptionChooseLater)
    }
    subscriptionErrorDialog.show(
      activity.supportFragmentManager,
      "javaClass"
    )
  }

  /**
   * Shows the server HTML in the web view and hides the disclaimer, privacy and terms links. It
   * relabels the choose-later link to the continue text; the caller passes only non-empty
   * fullscreenHtml, so trialData!! holds on that path.
   */
  private fun checkForExTrialScenario(trialData: String?): WebView {
    // This is for EX-TRIAL condition
    // Also, we need to change the text for the button to Continue
    binding.signupSubscriptionBody?.exTrialWebView?.let {
      it.isVerticalScrollBarEnabled = false
      it.isHorizontalScrollBarEnabled = false
      it.visibility = View.VISIBLE
      binding.signupSubscriptionBody.subscriptionDisclaimer.visibility = View.GONE
      binding.signupSubscriptionBody.privacyPolicy.visibility = View.GONE
      binding.signupSubscriptionBody.termsOfUse.visibility = View.GONE
      // Normalises the case of the resource, so "CONTINUE" or "continue" both become "Continue".
      val originalText = this.getString(R.string.continue_action).lowercase(Locale.ROOT)
        .replaceFirstChar { it.titlecase() }
      binding.signupSubscriptionBody.subscriptionChooseLater.text = originalText
      it.loadData(trialData!!, "text/html", "UTF-8")
    }
    // Throws if the binding has no exTrialWebView.
    return binding.signupSubscriptionBody?.exTrialWebView!!
  }

  /**
   * Landscape wins when both containers exist, and nothing is painted when neither does. Existing
   * buttons are removed first so a repaint after a language toggle does not stack duplicates.
   * Callers pass exactly one of the two lists.
   */
  internal fun paintPlans(
    products: List<SubscriptionProduct>?,
    windows11Plans: List<Windows11SubscriptionsPlan?>?
  ) {
    when {
      subscriptionButtonsLandLayout != null -> {
        subscriptionButtonsLandLayout!!.removeAllViews()
        paintLandButtonLayout(products, windows11Plans)
      }

      subscriptionButtonsLayout != null -> {
        subscriptionButtonsLayout!!.removeAllViews()
        paintPortraitButtonLayout(products, windows11Plans)
      }
    }
  }

  /**
   * Lays buttons out in rows of two. With 5 products, loopLimit is 2 and the remainder is 1, so 3
   * rows are built; only row 2 has a single button, at index 4. Products are checked before
   * Windows plans when both are given.
   */
  private fun paintLandButtonLayout(
    products: List<SubscriptionProduct>?,
    windows11Plans: List<Windows11SubscriptionsPlan?>?
  ) {
    var loopLimit = 0
    var remainingButtonsToBeAdded = 0

    when {
      products != null -> {
        loopLimit = products.size / 2
        remainingButtonsToBeAdded = products.size % 2
      }

      windows11Plans != null -> {
        loopLimit = windows11Plans.size / 2
        remainingButtonsToBeAdded = windows11Plans.size % 2
      }
    }

    for (i in 0 until (loopLimit + remainingButtonsToBeAdded)) {
      val linearLayout = LinearLayout(activity)
      val lp = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
      )
      linearLayout.layoutParams = lp
      linearLayout.orientation = LinearLayout.HORIZONTAL

      // Only the extra last row of an odd count holds a single button
      val limit = if (remainingButtonsToBeAdded == 1 && i == loopLimit) 1 else 2

      for (j in 0 until limit) {
        // Row-major index: row 1, column 1 gives 1*2+1 = 3.
        val index = (i * 2) + j

        val button = Button(activity)

        // Width 0 with weight 1 makes the buttons in a row share its width equally.
        val layoutParams = LinearLayout.LayoutParams(
          0,
          Helper.dpToPixels(resources.displayMetrics, 64F),
          1F
        )

        // j == 0 is the left column. A lone button uses primary styling; in a pair the left button
        // is secondary and the right one primary.
        if (j % 2 == 0) {
          if (limit == 1) {
            // A quarter of the screen width on each side leaves the lone button about half the
            // screen wide, centred.
            val leftMargin = resources.displayMetrics.widthPixels / 4
            layoutParams.setMargins(
              leftMargin,
              Helper.dpToPixels(resources.displayMetrics, 16F),
              leftMargin,
              0
            )
            button.setBackgroundResource(R.drawable.primary_button_background_selector)
            button.setTextColor(
              ContextCompat.getColor(
                activity,
                R.color.primary_button_text_color_selector
              )
            )
          } else {
            layoutParams.setMargins(
              Helper.dpToPixels(resources.displayMetrics, 32F),
              Helper.dpToPixels(resources.displayMetrics, 10F),
              Helper.dpToPixels(resources.displayMetrics, 8F),
              0
            )
            button.setBackgroundResource(R.drawable.secondary_button_background_selector)
            button.setTextColor(
              ContextCompat.getColor(
                activity,
                R.color.secondary_button_text_color_selector
              )
            )
          }
        } else {
          layoutParams.setMargins(
            Helper.dpToPixels(resources.displayMetrics, 8F),
            0,
            Helper.dpToPixels(resources.displayMetrics, 32F),
            0
          )
          button.setBackgroundResource(R.drawable.primary_button_background_selector)
          button.setTextColor(
            ContextCompat.getColor(
              activity,
              R.color.primary_button_text_color_selector
            )
          )
        }
        commonButtonBasicSetup(button, layoutParams, products, windows11Plans, index)
        commonOnClickListener(products, windows11Plans, index, button)
        linearLayout.addView(button)
      }
      subscriptionButtonsLandLayout?.addView(linearLayout)
    }
  }

  /**
   * Builds one full-width 64dp button per plan with 32dp side margins. Even indexes get secondary
   * styling unless there is only one plan; odd indexes get primary. Two plans give secondary then
   * primary, and a single plan gets primary.
   */
  private fun paintPortraitButtonLayout(
    products: List<SubscriptionProduct>?,
    windows11Plans: List<Windows11SubscriptionsPlan?>?
  ) {
    var listSizeToIterate = 0
    when {
      products != null -> {
        listSizeToIterate = products.size
      }

      windows11Plans != null -> {
        listSizeToIterate = windows11Plans.size
      }
    }
    for (i in 0 until listSizeToIterate) {
      val button = Button(activity)

      val layoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        Helper.dpToPixels(resources.displayMetrics, 64F),
      )
      layoutParams.setMargins(
        Helper.dpToPixels(resources.displayMetrics, 32F),
        Helper.dpToPixels(resources.displayMetrics, 16F),
        Helper.dpToPixels(resources.displayMetrics, 32F),
        0
      )

      if (i % 2 == 0) {
        if (listSizeToIterate == 1) {
          button.setBackgroundResource(R.drawable.primary_button_background_selector)
          button.setTextColor(
            ContextCompat.getColor(
              activity,
              R.color.primary_button_text_color_selector
            )
          )
        } else {
          button.setBackgroundResource(R.drawable.secondary_button_background_selector)
          button.setTextColor(
            ContextCompat.getColor(
              activity,
              R.color.secondary_button_text_color_selector
            )
          )
        }
      } else {
        button.setBackgroundResource(R.drawable.primary_button_background_selector)
        button.setTextColor(
          ContextCompat.getColor(
            activity,
            R.color.primary_button_text_color_selector
          )
        )
      }
      commonButtonBasicSetup(button, layoutParams, products, windows11Plans, i)
      commonOnClickListener(products, windows11Plans, i, button)
      subscriptionButtonsLayout?.addView(button)
    }
  }

  /**
   * Each click first runs checkSubscription, and the purchase steps happen in its callback. The
   * list and index are captured when the button is built. A product without productIdentifier does
   * nothing. Otherwise analytics are sent, and Kindle devices buy through Amazon or Play Store
   * devices through Google; on neither, only the analytics and startPurchase run.
   */
  private fun commonOnClickListener(
    products: List<SubscriptionProduct>?,
    windows11Plans: List<Windows11SubscriptionsPlan?>?,
    index: Int,
    button: Button
  ) {
    button.setOnClickListener {
      SubscriptionActivity.checkSubscription(
        activity,
        activity.userEntity,
        CTUser.getInstance().userId.toString(),
        CTUser.getInstance().accessToken
      ) {
        when {
          products != null -> {
            val product = products[index]
            product?.productIdentifier?.let { next ->

              val signupSixthStemToSet = if (products[index]?.duration == this.getString(R.string.month)) {
                AnalyticsEvent.Types.UserTap.Subtypes.ONBOARDING_CHOOSE_PLAN_MONTHLY
              } else {
                AnalyticsEvent.Types.UserTap.Subtypes.ONBOARDING_CHOOSE_PLAN_YEARLY
              }

              activity.analyticsBus.send(
                AnalyticsEvent(
                  AnalyticsEvent.Types.UserTap,
                  signupSixthStemToSet,
                  mapOf(
                    AnalyticsEvent.Data.ObjectType to "button",
                    AnalyticsEvent.Data.Object to if (products[index]?.duration == this.getString(R.string.month)) this.getString(R.string.month
                    ) else this.getString(R.string.year)
                  )
                )
              )

              activity.analyticsBus.send(AnalyticsEvent(
                AnalyticsEvent.Types.UserTap,
                AnalyticsEvent.Types.UserTap.Subtypes.ONBOARDING_ADDED_TO_CART
              ))

              activity.analyticsBus.send(AnalyticsEvent(
                AnalyticsEvent.Types.UserViewScreen,
                AnalyticsEvent.Types.UserViewScreen.Subtypes.ONBOARDING_CREDIT_CARD
              ))

              MarketingSDKHelper.startPurchase()
              if (Helper.isKindle()) {
                this.logger("AMZ_IAP").d("KINDLE DETECTED")
                handlePurchaseButtonAmazon(next)
              }
              else if (activity.isPlayStoreInstalled()) {
                // Registers this screen before launching billing, so the helper's result reaches
                // grantAccess.
                GoogleIAPHelper.instance.setGrantPermission(this)
                this.logger("GG_IAP").d("PLAY STORE DETECTED")
                handlePurchaseButtonGoogle(next)
              }
            }
          }

          // Windows plans open a dialog activity with the plan id and 1001; a plan without an id
          // does nothing.
          windows11Plans != null -> {
            val windows11Plan = windows11Plans[index]
            windows11Plan?.id?.let {
              DialogWindowsSubscriptionActivity.newInstance(activity, it, 1001)
            }
          }
        }
      }
    }
  }

  /**
   * Builds the button label as HTML and applies shared styling. With the Play Store, the price
   * comes from the store SKU detail, and a button whose product has none gets an empty label.
   * Without the Play Store, the label is dollar_symbol, then the server price, then durationText
   * in lowercase. A savings line is added only when the product's savings field is present and not
   * "0".
   */
  private fun commonButtonBasicSetup(
    button: Button,
    layoutParams: LinearLayout.LayoutParams,
    products: List<SubscriptionProduct>?,
    windows11Plans: List<Windows11SubscriptionsPlan?>?,
    index: Int,
  ) {
    button.isAllCaps = false
    button.isClickable = true
    button.isFocusable = true
    button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
    button.typeface = Typeface.DEFAULT // Keep the textStyle to Normal
    button.layoutParams = layoutParams

    // The word "save" comes from the holder matching the saved signup locale, in lowercase.
    val updateText =
      if (SharedPrefHelper.getSelectedSignupLocale(activity) == "en-US") {
        PostSignUpEngDataHolder.getString(activity, "save")
          .lowercase(Locale.ROOT)
      } else {
        PostSignUpDataHolder.getString(activity, "save")
          .lowercase(Locale.ROOT)
      }

    var htmlText = ""
    when {
      products != null -> {
        if (activity.isPlayStoreInstalled()) {
          val googleIAPHelper = GoogleIAPHelper.instance
          val product = products[index]
          if (product != null && !product.productIdentifier.isNullOrEmpty()) {
            val skuDetail = googleIAPHelper.getSKUDetail(product.productIdentifier)
            skuDetail?.let { skuDetails ->
              val price = skuDetails.price
              htmlText = price
              if (products[index]?.savings.isNullOrEmpty()) {
                // return@let leaves only this lambda, so the label stays as the bare store price.
                return@let
              }
              // The saving is computed across the whole product list, not for this product, so
              // every button with savings shows the same amount.
              val savingPrice = calculateSaving(googleIAPHelper, products).toString()
              val currencySymbol = extractCurrencySymbol(skuDetails.price)
              products[index]?.savings?.let {
                if (it != "0") {
                  htmlText = "$htmlText<br>($updateText $currencySymbol$savingPrice)"
                }
              }
            }
          }
        } else {
          products[index]?.run {
            price?.let {
              htmlText = "${activity.getString(R.string.dollar_symbol)}" +
                  "$it${products[index]?.durationText?.lowercase(Locale.ROOT)}"
            }
          }

          products[index]?.savings?.let {
            if (it != "0") {
              // Off the Play Store, the server's savings value is shown as given, with no
              // calculation.
              htmlText = "$htmlText<br>($updateText ${
                this.getString(R.string.dollar_symbol
                )
              }${it})"
            }
          }
        }
      }

      // A "MONTHLY" title gets the monthly suffix; any other title is labelled yearly and gets a
      // fixed savings line.
      windows11Plans != null -> {
        if (windows11Plans[index] != null && windows11Plans[index]?.amountDisplay != null) {
          htmlText = if (windows11Plans[index]?.title == "MONTHLY") {
            "${windows11Plans[index]?.amountDisplay} a month"
          } else {
            "${windows11Plans[index]?.amountDisplay} a year <br>" +
                "($updateText $60)"
          }
        }
      }
    }

    // Compact HTML mode turns <br> into a line break; an empty htmlText leaves the button blank.
    button.text = HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_COMPACT)
  }

  /**
   * Returns the first character that is not a digit, dot or comma, so "$9.99" gives "$" and "9.99"
   * gives "".
   */
  private fun extractCurrencySymbol(price: String): String {
    val regex = "[^0-9.,]".toRegex()
    val matchResult = regex.find(price)
    return matchResult?.value ?: ""
  }

  /**
   * Returns 12 times the lower price minus the higher, or null unless exactly two products resolve
   * to store SKU details. Prices are the store's micro-unit amounts, so $9.99 and $99.99 give
   * 9.99 * 12 - 99.99 = 19.89.
   */
  private fun calculateSaving(
    googleIAPHelper: GoogleIAPHelper,
    products: List<SubscriptionProduct>?
  ): Float? {
    // Collect the non-null SkuDetails objects
    val skuDetails = products?.mapNotNull { product ->
      product?.productIdentifier?.let { productId ->
        googleIAPHelper.getSKUDetail(productId)
      }
    }

    // Ensure we have exactly two SkuDetails objects
    if (skuDetails?.size != 2) return null

    // Extract the price of each SKU
    val price1 = skuDetails[0].priceAmountMicros / 1_000_000f
    val price2 = skuDetails[1].priceAmountMicros / 1_000_000f

    // Calculate the difference based on the lower price
    val lowerPrice = min(price1, price2)
    val higherPrice = max(price1, price2)
    // Calculate 12 times the lower price
    val costOfLowerPriceFor12Months = lowerPrice * 12

    // The result can be negative: prices of 5 and 70 give 60 - 70 = -10.
    return (costOfLowerPriceFor12Months - higherPrice)
  }

  /**
   * Registers the shared Amazon listener before each purchase, then asks it to buy the product
   * identifier.
   */
  private fun handlePurchaseButtonAmazon(next: String) {
    PurchasingService.registerListener(activity, App.amzPurchaseListener as PurchasingListener)
    App.amzPurchaseListener.makePurchase(next)
  }

  /**
   * Starts Google Play billing for the product identifier.
   */
  private fun handlePurchaseButtonGoogle(next: String) {
    GoogleIAPHelper.instance.launchBillingFlow(activity, next)
  }

  /**
   * Bound to the choose-later link and also called by the trial dialog; the analytics record which
   * button triggered it.
   */
  @OnClick(R.id.subscriptionChooseLater)
  fun next(button: Button) {
    MarketingSDKHelper.startTrial()
    activity.analyticsBus.send(
      AnalyticsEvent(
        AnalyticsEvent.Types.UserTap,
        AnalyticsEvent.Types.UserTap.Subtypes.ONBOARDING_CHOOSE_PLAN_LATER,
        mapOf(
          AnalyticsEvent.Data.ObjectType to "link",
          AnalyticsEvent.Data.Object to AnalyticsEvent.Data.Object.Keys.fromButton(button)
        )
      )
    )
    next()
  }

  /**
   * Shows a loading dialog, then fetches the EULA on the main thread. On error or on a value it
   * pops the loading dialog first, then shows a toast for a blank response or the EULA dialog
   * otherwise. It unsubscribes after the first value.
   */
  @OnClick(R.id.termsOfUse)
  fun showEula() {
    flow.set(
      DialogScreen(
        flow.history.topMain(),
        LoadingKey.create(null, null)
      )
    )
    subscriptions.add(
      controller.eula()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith {
          onError {
            this.logger().e(it)
            flow.goBack()
          }
          onNext {
            flow.goBack()
            if (it.response.isNullOrBlank()) {
              Toast.makeText(context, R.string.eula_error, Toast.LENGTH_LONG).show()
            } else {
              flow.set(
                DialogScreen(
                  flow.history.topMain(),
                  EulaWebDialogKey.create(null, it.response)
                )
              )
            }
            subscriber.unsubscribe()
          }
        }
    )
  }

  /**
   * Same flow as showEula, except the blank-response toast text follows the saved signup locale.
   */
  @OnClick(R.id.privacyPolicy)
  fun showPrivacyPolicy() {
    flow.set(
      DialogScreen(
        flow.history.topMain(),
        LoadingKey.create(null, null)
      )
    )
    subscriptions.add(
      controller.privacyPolicy()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith {
          onError {
            this.logger().e(it)
            flow.goBack()
          }
          onNext {
            flow.goBack()
            if (it.response.isNullOrBlank()) {
              val text = if (SharedPrefHelper.getSelectedSignupLocale(activity) == "en-US") {
                PostSignUpEngDataHolder
                  .getString(activity, "an_privacy_policy_error")
              } else {
                PostSignUpDataHolder
                  .getString(activity, "an_privacy_policy_error")
              }
              Toast.makeText(
                context,
                text,
                Toast.LENGTH_LONG
              ).show()
            } else {
              flow.set(
                DialogScreen(
                  flow.history.topMain(),
                  PrivacyPolicyWebDialogKey.create(null, it.response)
                )
              )
            }
            subscriber.unsubscribe()
          }
        }
    )
  }

  /**
   * Hides the keyboard, moves to the next screen, then puts the window back into pan mode that
   * onFinishInflate had switched to resize.
   */
  fun next() {
    this@SubscriptionScreen.hideKeyboard()
    nextScreen()
    activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
  }

  /**
   * -1 shows a purchase-limit toast with the support phone number, only when app data exists, and
   * stays on this screen. 0 shows a thanks toast and moves on. Any other value moves on without a
   * toast.
   */
  override fun grantAccess(successFlag: Int) {
    when (successFlag) {
      -1 -> {
        val appData = GlobalAppData.instance.appData
        appData?.run {
          Toast.makeText(
            context,
            context.getString(R.string.amazon_iap_purchase_limit_error, supportPhoneNumber),
            Toast.LENGTH_LONG
          ).show()
        }
      }

      0 -> {
        Toast.makeText(
          context,
          this.getString(R.string.thanks_for_sign_up),
          Toast.LENGTH_SHORT
        ).show()
        next()
      }

      else -> next()
    }
  }

  /**
   * When this screen is the only history entry, the history is replaced with a dialog screen for
   * the contacts step built from the key's parent, moving backward. Otherwise it pops. It returns
   * true, so the back press is always consumed.
   */
  override fun goBack(): Boolean {
    if (flow.history.size() == 1) {
      flow.setHistory(
        History.single(DialogScreen(ContactsKey.create(initialKey.parent), null)),
        Direction.BACKWARD
      )
    } else {
      flow.goBack()
    }
    return true
  }
}
