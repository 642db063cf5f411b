/*
 * A help panel view that, once inflated, binds its child views, fills their texts from either
 * user-locale strings or packaged resources, and paints the hosting activity's window black. Tap
 * handlers open the dialer or an email composer with support contact data from the global app
 * data, send a tap analytics event for calls, show a connectivity dialog, or start a resource
 * refresh. The clear-cache button's enabled state and label follow the resource manager's ready
 * stream. That subscription and every refresh run share one subscription set, which is cleared
 * when the view detaches.
 */
package com.zenvoria.android.main.features.help

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.app.openDialer
import com.zenvoria.android.main.app.setHtmlText
import com.zenvoria.android.main.app.showNoInternetDialog
import com.zenvoria.android.main.app.versionName
import com.zenvoria.android.main.data.analytics.AnalyticsBus
import com.zenvoria.android.main.data.analytics.AnalyticsEvent
import com.zenvoria.android.main.data.network.values.AppData
import com.zenvoria.android.main.data.network.values.GlobalAppData
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.data.resource.ResourceManager
import com.zenvoria.android.user.CTUser
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.addTo
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class HelpScreen(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val resourceManager = ResourceManager.instance
    /**
     * Holds the ready-stream subscription and every clear-cache run, so clearing it stops
     * callbacks that would otherwise write to this view's children.
     */
    private val subscriptions = CompositeSubscription()

    val analyticsBus = AnalyticsBus.instance

    @BindView(R.id.helpCloseButton)
    lateinit var helpCloseButton: Button
    @BindView(R.id.title)
    lateinit var title: TextView
    @BindView(R.id.button_clear_cache)
    lateinit var clearCacheButton: Button
    @BindView(R.id.help_instructions)
    lateinit var textInstructions: TextView
    @BindView(R.id.text_dont_try)
    lateinit var textDontTry: TextView
    @BindView(R.id.call_us_text)
    lateinit var callUsText: TextView
    @BindView(R.id.email_us_text)
    lateinit var emailUsText: TextView
    @BindView(R.id.internet_text)
    lateinit var testInternetConnection: TextView
    @BindView(R.id.text_date)
    lateinit var textDate: TextView


    override fun onFinishInflate() {
        super.onFinishInflate()
        // Binding must happen before initClearCacheButton and the text setup below, since both
        // write to the lateinit views and reading them unbound throws
        // UninitializedPropertyAccessException.
        ButterKnife.bind(this)
        initClearCacheButton()
        textInstructions.text = context.getString(R.string.message_help, versionName())
        val appData = GlobalAppData.instance.appData
        setPostSignUpStringsIfAvailable(appData)
        // A context that is not itself an Activity, such as a wrapper around one, leaves the
        // window colours unchanged.
        if (context is Activity) {
            (context as Activity).window.navigationBarColor = Color.BLACK
            (context as Activity).window.decorView.setBackgroundColor(Color.BLACK)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // clear() unsubscribes everything held, including the ready-stream subscription made
        // during inflation, but leaves the set able to accept new subscriptions.
        subscriptions.clear()
    }

    /**
     * When the user has a locale, every label comes from PostSignUpDataHolder by key; otherwise it
     * comes from packaged resources. The phone and email lines are filled only when appData is
     * non-null, otherwise they keep whatever the layout set.
     */
    private fun setPostSignUpStringsIfAvailable(appData: AppData?) {
        val closeString: String
        val titleString: String
        val clearCacheString: String
        val dontTryThisString: String
        val callUsString: String
        val emailUsString: String
        val testInternetConnectionString: String
        val dateText: String
        if (CTUser.getInstance().locale != null) {
            closeString = PostSignUpDataHolder.getString(context, "close")
            titleString = PostSignUpDataHolder.getString(context, "help")
            clearCacheString = PostSignUpDataHolder.getString(context, "clear_cache")
            dontTryThisString = PostSignUpDataHolder.getString(context, "dont_try_this_unless")
            callUsString = PostSignUpDataHolder.getString(context, "an_help_call_us_text")
            emailUsString = PostSignUpDataHolder.getString(context, "an_help_email_text")
            val todayIs = PostSignUpDataHolder.getString(context, "an_today_is")
            testInternetConnectionString = PostSignUpDataHolder.getString(context, "test_internet_connection")
            // the user locale is expected as "language-country"
            val pair = CTUser.getInstance().locale!!.split("-")
            val language = pair[0]
            val country = pair.getOrElse(1) { "" }
            val localeGlobal = Locale(language, country)
            // The pattern gives a two-digit day, the month abbreviated in the chosen locale, and a
            // four-digit year.
            val simpleDateFormat = SimpleDateFormat("dd MMM yyyy", localeGlobal)
            dateText = "$todayIs ${simpleDateFormat.format(Date())}"
        } else {
            closeString = context.getString(R.string.close)
            titleString = context.getString(R.string.help)
            clearCacheString = context.getString(R.string.clear_cache)
            dontTryThisString = context.getString(R.string.dont_try_this_unless)
            callUsString = context.getString(R.string.an_help_call_us_text)
            emailUsString = context.getString(R.string.an_help_email_text)
            testInternetConnectionString = context.getString(R.string.test_internet_connection)
            val todayIs = context.getString(R.string.an_today_is)
            // With no user locale, this constructor names months in the device's default locale.
            val simpleDateFormat = SimpleDateFormat("dd MMM yyyy")
            dateText = "$todayIs ${simpleDateFormat.format(Date())}"
        }

        var emailText = emailUsString
        // The template may hold the two characters backslash and n; they become <br> because the
        // text is rendered as HTML, where a plain line break would not show.
        emailText = emailText.replace("\\n", "<br>")
        if (appData != null) {
            // String.format puts the support number into the template's format specifier; a
            // template without one is shown unchanged.
            callUsText.text = String.format(callUsString, appData.supportPhoneNumber)
            val htmlEmail = String.format(emailText, appData.supportEmail)
            emailUsText.setHtmlText(htmlEmail)
        }

        helpCloseButton.text = closeString
        title.text = titleString
        clearCacheButton.text = clearCacheString
        textDate.text = dateText
        textDontTry.text = dontTryThisString
        testInternetConnection.text = testInternetConnectionString
    }

    @OnClick(R.id.phone_layout)
    fun call() {
        this.logger().i("call")
        // The dialer opens only when both appData and its phone href are non-null, but the
        // analytics event below is sent either way.
        GlobalAppData.instance.appData?.let { appData ->
            appData.supportPhoneNumberHref?.let { url -> context.openDialer(url) }
        }

        // analytics
        analyticsBus.send(AnalyticsEvent(
                type = AnalyticsEvent.Types.UserTap,
                subtype = AnalyticsEvent.Types.UserTap.Subtypes.GLOBAL_NAV_HELP_CALL,
                data = mapOf(
                        AnalyticsEvent.Data.ObjectType to "button",
                        AnalyticsEvent.Data.Object to "Call support"
                )
        ))
    }

    @OnClick(R.id.email_layout)
    fun composeEmail() {
        // Without a support address the tap does nothing: no composer and no log.
        val email = GlobalAppData.instance.appData?.supportEmail ?: return
        val addresses = arrayOf(email)
        Intent(Intent.ACTION_SENDTO).run {
            // ACTION_SENDTO with a bare mailto: URI limits matching apps to email clients, and the
            // recipient is passed through EXTRA_EMAIL instead.
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, addresses)
            putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.help_email_subject))
            putExtra(Intent.EXTRA_TEXT, context.getString(R.string.help_email_body))
            try {
                context.startActivity(this)
            } catch (e: ActivityNotFoundException) {
                // With no email client installed the failure is only logged, so the user sees no
                // feedback.
                this@HelpScreen.logger().i("no email app available")
            }
        }
    }

    @OnClick(R.id.button_clear_cache)
    fun clearCache() {
            // just("") emits one item only to carry the work across threads: disable the button on
            // the main thread, refresh on the io scheduler, then toast back on the main thread.
            Observable
                .just("")
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    clearCacheButton.isEnabled = false
                }
                .observeOn(Schedulers.io())
                .doOnNext {
                    resourceManager.refreshResources(context)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val message: String
                    // The toast text is chosen the same way as the labels: the locale-keyed string
                    // when the user has a locale, the packaged resource otherwise.
                    message = if (CTUser.getInstance().locale != null) {
                        PostSignUpDataHolder.getString(context, "successfully_cleared_resource_cache")
                    } else {
                        context.getString(R.string.successfully_cleared_resource_cache)
                    }
                    Toast
                        .makeText(context, message, Toast.LENGTH_SHORT)
                        .show()
                }, {
                    // On error no toast is shown; the button is enabled again so the user can
                    // retry.
                    clearCacheButton.isEnabled = true
                })
                .addTo(subscriptions)
        }

    @OnClick(R.id.internet_layout)
    fun checkNetwork(){
            showNoInternetDialog(context, null, true)
    }

    private fun initClearCacheButton() {
        val clearCacheString: String
        val reloadingResources: String
        // Both labels are resolved once here and captured by the lambda below, so a later change
        // of the user's locale does not alter them.
        if (CTUser.getInstance().locale != null) {
            clearCacheString = PostSignUpDataHolder.getString(context, "clear_cache")
            reloadingResources = PostSignUpDataHolder.getString(context, "an_reloading_resources")
        } else {
            clearCacheString = context.getString(R.string.clear_cache)
            reloadingResources = context.getString(R.string.an_reloading_resources)
        }
        // This subscription is what re-enables the clear-cache button after a refresh; clearCache
        // itself only disables it, and re-enables it only when the refresh fails.
        resourceManager
            .ready
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // For example, a true emission enables the button with the clear-cache label, and
                // a false one disables it and shows the reloading text.
                clearCacheButton.isEnabled = it
                clearCacheButton.text = if (it) clearCacheString else reloadingResources
            }
            .subscribe()
            .addTo(subscriptions)
    }

}
