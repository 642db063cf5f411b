/*
 * Hosts a WebView checkout page for one plan and returns the outcome to the caller as an activity
 * result. onCreate reads the plan id, and initializeWebView clears cookies and cache, enables
 * JavaScript, and loads a URL built from the stored prefix, access token, source and plan id. Page
 * script calls WebAppInterface success or failure. These finish only while the current page host
 * matches the initial URL host, returning SUCCESS or ERROR under KEY_RESULT. The cancel button
 * finishes without setting a result.
 */
package com.zenvoria.android.main.features.subscribe.win11

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.databinding.DialogWindows11SubscriptionBinding
import com.zenvoria.android.user.CTUser
import com.zenvoria.android.util.SharedPrefHelper

class DialogWindowsSubscriptionActivity:Activity() {
    companion object {
        /**
         * The caller gets the outcome in onActivityResult under the given requestCode.
         */
        fun newInstance(activity: Activity, planId: String, requestCode: Int) {
            val intent = Intent(activity, DialogWindowsSubscriptionActivity::class.java).apply {
                putExtra(KEY_PLAN_ID, planId)
            }
            activity.startActivityForResult(intent, requestCode)
        }

        const val KEY_RESULT = "resultId"
        const val SUCCESS = 1
        const val ERROR = -1
        const val FROM_SUBSCRIPTION_SCREEN = 1001
        const val FROM_SUBSCRIPTION_ACTIVITY = 1002

        private const val KEY_PLAN_ID = "planId"

        private const val INTERFACE_SPECIFICATION = "WindowsIAP"
    }

    private lateinit var binding : DialogWindows11SubscriptionBinding
    private lateinit var planId : String

    /**
     * Written on the main thread and read from the JavaScript bridge thread, on which
     * JavascriptInterface methods run, hence Volatile.
     */
    @Volatile
    private var redirectionHost : String? = null

    @Volatile
    private var pageHost : String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DialogWindows11SubscriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The `!!` throws if the activity is started without extras.
        val bundle = intent.extras!!
        planId = bundle.getString(KEY_PLAN_ID, "")
        if (planId.isEmpty()) {
            finish()
        }

        initializeStaticUI()
    }

    private fun initializeStaticUI() {
        val dialogTitle = PostSignUpDataHolder.getString(this, "subscribe_now")
        binding.titlePage.text = dialogTitle
        val cancelText = PostSignUpDataHolder.getString(this, "cancel")
        binding.closeButton.text = cancelText

        binding.closeButton.setOnClickListener {
            finish()
        }

        val webView = binding.webView

        initializeWebView(webView)
    }

    private fun initializeWebView(webView: WebView) {
        showLoading()
        // Cookies, history, cache and form data are cleared so each opening starts without
        // leftover web session state.
        val cookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookies(null)
        CookieManager.getInstance().flush()
        webView.clearHistory()
        webView.clearCache(true)
        webView.clearFormData()
        webView.settings.javaScriptEnabled = true
        webView.settings.setSupportZoom(false)
        webView.settings.domStorageEnabled = true
        val ctUser = CTUser.getInstance()
        // Example: token "abc" and plan "p1" give the suffix "abc&source=android&planid=p1", which
        // is appended to the stored prefix.
        val accessToken = ctUser.accessToken +
                "&source=android&planid=" + planId
        val url = SharedPrefHelper.getWindows11StripeRedirectionURL(this) + accessToken
        // The host of the starting URL is kept as the only host whose pages may report a result.
        redirectionHost = Uri.parse(url).host
        webView.addJavascriptInterface(WebAppInterface(this), INTERFACE_SPECIFICATION)
        webView.loadUrl(url)
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                // Updated at each page start so it reflects the page now loading; a null url
                // leaves the host null, which makes isRedirectionPage false.
                pageHost = url?.let { Uri.parse(it).host }
                super.onPageStarted(view, url, favicon)
            }
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest?
            ): Boolean {
                // Each navigation is loaded in this same WebView instead of an external app, and
                // the loading bar is hidden at the first one.
                dismissLoading()
                view.loadUrl(request!!.url.toString())
                return true
            }
        }
    }

    /**
     * Show the progress bar
     */
    private fun showLoading() {
        binding.loadingBar.visibility = View.VISIBLE
    }

    /**
     * Hide the progress bar
     */
    private fun dismissLoading() {
        binding.loadingBar.visibility = View.GONE
    }

    /**
     * Returns false until redirectionHost is set or while pageHost is null; otherwise compares the
     * hosts ignoring case.
     */
    private fun isRedirectionPage(): Boolean {
        val host = redirectionHost ?: return false
        return host.equals(pageHost, ignoreCase = true)
    }

    /**
     * Exposed to page script under the name WindowsIAP. It is a nested class that holds an
     * explicit reference to the activity.
     */
    class WebAppInterface(private val dialogWindowsSubscriptionActivity: DialogWindowsSubscriptionActivity) {
        @JavascriptInterface
        fun success() {
            if (dialogWindowsSubscriptionActivity.isRedirectionPage()) {
                dialogWindowsSubscriptionActivity.finishWithResult(SUCCESS)
            }
        }

        @JavascriptInterface
        fun failure() {
            if (dialogWindowsSubscriptionActivity.isRedirectionPage()) {
                dialogWindowsSubscriptionActivity.finishWithResult(ERROR)
            }
        }
    }

    /**
     * RESULT_OK is used for both outcomes, so the caller must read KEY_RESULT to tell success from
     * error.
     */
    fun finishWithResult(result: Int) {
        val resultIntent = Intent().apply {
            putExtra(KEY_RESULT, result)
        }
        setResult(RESULT_OK, resultIntent)
        finish()
    }
}
