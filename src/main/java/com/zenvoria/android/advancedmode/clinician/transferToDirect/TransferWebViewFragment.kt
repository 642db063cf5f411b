/*
 * Shows either the fixed learn-more page or a caller-supplied EULA address in a WebView. The
 * choice travels through the arguments bundle as the enum name, with the optional path stored
 * beside it, so it is rebuilt after recreation. The inflated layout root is itself the WebView.
 */
package com.zenvoria.android.advancedmode.clinician.transferToDirect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView

import com.zenvoria.android.main.R

class TransferWebViewFragment : TransferBaseFragment() {

    companion object {
        private const val WEBPAGE_TAG = "WEBPAGE_TAG"
        private const val EULA_PATH_TAG = "EULA_PATH_TAG"

        /**
         * The defaults give the learn-more page, and eulaPath is stored only when it is non-null.
         */
        fun getInstance(
            webPage: WEPPAGE = WEPPAGE.LEARN_MORE,
            eulaPath: String? = null
        ): TransferWebViewFragment {
            val bundle = Bundle().apply {
                putString(WEBPAGE_TAG, webPage.name)
                eulaPath?.let {
                    putString(EULA_PATH_TAG, it)
                }
            }
            return TransferWebViewFragment().apply {
                arguments = bundle
            }
        }
    }

    enum class WEPPAGE {
        LEARN_MORE,
        EULA
    }

    override fun getFragmentTag(): String {
        return "TransferWebViewFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cast throws ClassCastException if the layout root is not a WebView.
        val webView = inflater.inflate(R.layout.eula_layout, container, false) as WebView
        with(webView.settings) {
            builtInZoomControls = true
            javaScriptEnabled = true
            domStorageEnabled = true
            loadsImagesAutomatically = true
            allowFileAccess = true
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        val webpageTag = arguments?.getString(WEBPAGE_TAG)
        val eulaPath = arguments?.getString(EULA_PATH_TAG)
        with(webView) {
            // A missing tag falls back to LEARN_MORE. valueOf throws for an unknown name, so
            // stored names must match the enum constants exactly.
            when (webpageTag?.let { WEPPAGE.valueOf(it) } ?: WEPPAGE.LEARN_MORE) {
                WEPPAGE.LEARN_MORE ->
                    loadUrl("https://vendor.example/direct-info/ipad")
                WEPPAGE.EULA -> {
                    // With no path the EULA view stays blank.
                    eulaPath?.let {
                        loadUrl(it)
                    }
                }
            }
        }
        return webView
    }
}
