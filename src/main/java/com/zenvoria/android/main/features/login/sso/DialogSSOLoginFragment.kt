/*
 * Shows a full-screen dialog whose WebView opens the SSO login page of the stored service URL,
 * passing the token from the UserTypeResponse given to newInstance. The page's JavaScript calls
 * getCTToken through the "CTApp" interface. When the current page shares scheme, host and port
 * with the service URL, the token goes to SSOViewModel.checkLoginResponse. The view model's
 * success and failure LiveData then save the username or report the error through okClick, and
 * both paths dismiss the dialog.
 */
package com.zenvoria.android.main.features.login.sso

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.data.network.values.UserTypeResponse
import com.zenvoria.android.main.databinding.DialogSsoLoginBinding
import com.zenvoria.android.util.SharedPrefHelper
import org.parceler.Parcels

class DialogSSOLoginFragment : DialogFragment() {

    companion object {

        /**
         * The response is wrapped with Parceler under KEY_USER_TYPE_RESPONSE, and onCreate unwraps
         * it with !!. A fragment built without this factory fails in onCreate.
         */
        fun newInstance(userTypeResponse: UserTypeResponse): DialogSSOLoginFragment =
            DialogSSOLoginFragment()
                .apply {
                    val args = Bundle()
                    args.putParcelable(
                        KEY_USER_TYPE_RESPONSE,
                        Parcels.wrap(UserTypeResponse::class.java, userTypeResponse)
                    )
                    arguments = args
                }

        private const val INTERFACE_SPECIFICATION = "CTApp"
        private const val KEY_USER_TYPE_RESPONSE = "userTypeResponse"
    }

    private val ssoViewModel: SSOViewModel by viewModels()
    private lateinit var binding: DialogSsoLoginBinding
    private lateinit var uTypeResponse: UserTypeResponse

    private var serviceUrl: String? = null

    /**
     * This is written on the main thread by onPageStarted and read by getCTToken, which WebView
     * calls on its own background thread, so writes must be visible across threads.
     */
    @Volatile
    private var currentPageUrl: String? = null

    /**
     * This is only invoked with non-empty failure messages. When it is null, a failure just
     * dismisses the dialog.
     */
    private var okClick: ((String) -> Unit)? = null

    fun initializeClickListener(
        okClick: ((String) -> Unit)?
    ) {
        this.okClick = okClick
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val parcelable = requireArguments().getParcelable<Parcelable>(KEY_USER_TYPE_RESPONSE)!!
        uTypeResponse = Parcels.unwrap(parcelable)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogSsoLoginBinding.inflate(inflater, container, false)
        initLiveData()
        return binding.root
    }

    private fun initLiveData() {

        with(ssoViewModel) {
            checkLoginSuccess.observe(this@DialogSSOLoginFragment,
                Observer { isSuccess ->
                    if (isSuccess && uTypeResponse.save_username != null) {
                        SharedPrefHelper.setSSOSaveUsername(activity, uTypeResponse.save_username)
                    }
                    dismissDialog()
                })

            checkLoginFailure.observe(this@DialogSSOLoginFragment,
                Observer { errorMessage: String ->
                    if (errorMessage.isNotEmpty())
                        okClick?.invoke(errorMessage)
                    dismissDialog()
                })

        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog

        // Only a web view that has loaded nothing yet is set up, so coming back to the dialog keeps
        // the SSO page and its session.
        if (binding.webView.url == null) initializeWebView(binding.webView)

        dialog?.run {
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }


        val cancel = PostSignUpDataHolder.getString(requireContext(), "cancel")

        binding.closeButton.text = cancel

        binding.closeButton.setOnClickListener {
            dismissDialog()
        }
    }

    private fun initializeWebView(webView: WebView) {

        // Cookies, history, cache and form data are wiped before the first load, so the SSO page
        // starts without state left from an earlier session.
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()

        webView.clearHistory()
        webView.clearCache(true)
        webView.clearFormData()

        webView.settings.javaScriptEnabled = true
        webView.settings.setSupportZoom(false)
        webView.settings.domStorageEnabled = true

        val genericUrl = SharedPrefHelper.geUrlCtService(context)
        serviceUrl = genericUrl

        val loadUrl = "${genericUrl}login/sso?token=${uTypeResponse.token}"
        // Exposes getCTToken() to the SSO page's JavaScript
        webView.addJavascriptInterface(WebAppInterface(this), INTERFACE_SPECIFICATION)

        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // This records the URL that getCTToken checks against the service origin.
                currentPageUrl = url
                super.onPageStarted(view, url, favicon)
            }
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest?
            ): Boolean {
                // Every navigation is loaded in this same WebView instead of leaving the app, and
                // returning true cancels the original request.
                val newUrl = request!!.url.toString()

                view.loadUrl(newUrl)
                return true
            }
        }
        webView.loadUrl(loadUrl)
    }

    private fun isServiceOrigin(url: String?): Boolean {
        val base = Uri.parse(serviceUrl ?: return false)
        val page = Uri.parse(url ?: return false)
        val host = page.host ?: return false
        return page.scheme.equals(base.scheme, ignoreCase = true) &&
            host.equals(base.host, ignoreCase = true) &&
            page.port == base.port
    }

    /**
     * Only the fragment registered under the tag "javaClass" in the activity's fragment manager is
     * dismissed, and only if it is a DialogSSOLoginFragment. This works only when the dialog was
     * shown under that tag.
     */
    private fun dismissDialog() {
        activity?.run {
            val dialog =
                supportFragmentManager.findFragmentByTag("javaClass")
            if (dialog is DialogSSOLoginFragment)
                dialog.dismiss()
        }
    }


    class WebAppInterface(private val dialogSSOLoginFragment: DialogSSOLoginFragment) {

        @JavascriptInterface
        fun getCTToken() {
            // The token is handed over only while the loaded page is on the service origin. Calls
            // from any other page are ignored.
            if (!dialogSSOLoginFragment.isServiceOrigin(dialogSSOLoginFragment.currentPageUrl)) {
                return
            }
            dialogSSOLoginFragment.uTypeResponse.token?.run {

                dialogSSOLoginFragment.ssoViewModel.checkLoginResponse(this, 0)
            }
        }

    }
}
