package com.zenvoria.android.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenvoria.android.dialog.WebViewTaskDialog
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.data.resource.ResourceManager
import com.zenvoria.android.widget.ResizableWebView
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.subscribeWith
import rx.schedulers.Schedulers

class ResizableWebViewFragment : CTTaskFragment() {
    private lateinit var webView: ResizableWebView
    /**
     * Stays null until a load succeeds; openFullscreenView does nothing while it is null.
     */
    private var htmlFilePath: String? = null
    private lateinit var tapToSeeBigger: TextView
    private lateinit var baseUrl: String
    private lateinit var title: String
    private val resourceManager = ResourceManager.instance

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.web_view_frame, container, false)
        webView = root.findViewById(R.id.webView)
        tapToSeeBigger = root.findViewById(R.id.tap_to_see_it_bigger)
        val tapToSeeBiggerText = PostSignUpDataHolder.getString(requireContext(),"tap_to_see_it_bigger")
        tapToSeeBigger.text = tapToSeeBiggerText
        // Missing arguments leave title and baseUrl as empty strings.
        title = arguments?.getString(KEY_TITLE) ?: ""
        baseUrl = arguments?.getString(KEY_BASE_URL) ?: ""
        initWebView()
        return root
    }

    private fun initWebView() {
        webView.hideZoomControls()
        webView.setOnClickListener {
            openFullscreenView()
        }
        context?.let {
            webView.setBackgroundColor(ContextCompat.getColor(it, R.color.lighter_purple))
        }
        arguments?.let {
            // In this class, baseUrl serves only as this switch: when it is empty, no HTML is
            // loaded at startup.
            if (baseUrl.isNotEmpty()) {
                updateWebView(it.getString(KEY_HTML_URL)!!)
            }
        }
    }


    fun updateWebView(htmlUrl: String) {
        resourceManager.loadHtml(htmlUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith {
                    onNext {
                        val filePath = "file://${it.absolutePath}"
                        webView.updateWebView(filePath)
                        htmlFilePath = filePath
                    }
                    onError {
                        // On failure, the web view keeps whatever it showed before and
                        // htmlFilePath is left unchanged.
                        this.logger().e(it, "Error loading html file")
                    }
                }
    }

    /**
     * Changes only the title given to the next fullscreen dialog; nothing already on screen is
     * updated.
     */
    fun updateTitle(title: String) {
        this.title = title
    }

    private fun openFullscreenView() {
        htmlFilePath?.let {
            val dialog = WebViewTaskDialog.getInstance(it, title)
            dialog.setOnDismissListener(object : WebViewTaskDialog.OnDismissListener {
                override fun onDismiss() {
                    // After the dialog closes, the inline view re-reads the font size stored in
                    // preferences.
                    webView.loadFontSizeFromPref()
                }
            })
            val fm = activity?.supportFragmentManager
            // Without an attached activity there is no fragment manager, and the dialog is not
            // shown.
            fm?.let {
                dialog.show(fm, "WebViewTaskDialog")
            }
        }
    }

    companion object {
        private val KEY_BASE_URL = "KEY_BASE_URL"
        private val KEY_HTML_URL = "KEY_HTML_URL"
        private val KEY_TITLE = "KEY_TITLE"

        fun getInstance(baseUrl: String, htmlFileUrl: String, title: String): ResizableWebViewFragment {
            val frag = ResizableWebViewFragment()
            val bundle = Bundle()
            bundle.putString(KEY_BASE_URL, baseUrl)
            bundle.putString(KEY_HTML_URL, htmlFileUrl)
            bundle.putString(KEY_TITLE, title)
            frag.arguments = bundle
            return frag
        }
    }

}
