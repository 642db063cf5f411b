/*
 * Shows a web page in a full-screen dialog fragment, with an optional instruction title and a
 * close button. getInstance packs the URL and the title into the fragment arguments, and onCreate
 * applies a full-screen theme. onCreateView wires the views and loads the URL through initWebView.
 * Callers may set a dismiss listener, which is called after the base dismissal.
 */
package com.zenvoria.android.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.zenvoria.android.main.R
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.widget.ResizableWebView

class WebViewTaskDialog : DialogFragmentExtended() {

    private lateinit var closeButton: Button
    private lateinit var webView: ResizableWebView
    /**
     * Kept only as a plain field, so it is set by the caller through setOnDismissListener and is
     * not restored from arguments.
     */
    private var dismissListener: OnDismissListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_fullscreen_web_view, container, false)
        webView = view.findViewById(R.id.fullscreen_web_view)
        val instructions = view.findViewById<TextView>(R.id.fullscreen_web_view_instructions)
        closeButton = view.findViewById(R.id.fullscreen_web_view_close_button)
        // Allowing state loss lets the close button work even after the host has saved its state.
        closeButton.setOnClickListener { dismissAllowingStateLoss() }

        val args = arguments
        // The title is applied only when arguments exist and the layout has an instructions view.
        if (args != null && instructions != null) {
            instructions.text = args.getString(TITLE_TAG)
        }

        initWebView()
        return view
    }

    //Set properties to full screen
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must happen in onCreate, before the dialog is built, for the theme to take effect.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    interface OnDismissListener {
        fun onDismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal; without a listener this does nothing.
        dismissListener?.onDismiss()
    }

    private fun initWebView() {
        webView.hideFullscreenButton()
        arguments?.let { it ->
            val url = it.getString(HTML_URL_TAG)!!
            updateWebView(url)
        }
        // The button label comes from PostSignUpDataHolder under the "close" key. It needs an
        // attached context, which holds because this is called from onCreateView.
        closeButton.text = PostSignUpDataHolder.getString(requireContext(), "close")
    }

    private fun updateWebView(url: String) {
        webView.updateWebView(url)
    }

    fun setOnDismissListener(listener: OnDismissListener) {
        this.dismissListener = listener
    }

    companion object {
        private const val HTML_URL_TAG = "HTML_URL_TAG"
        private const val TITLE_TAG = "TITLE_TAG"

        fun getInstance(htmlUrl: String, title: String): WebViewTaskDialog {
            val args = Bundle()
            args.putString(HTML_URL_TAG, htmlUrl)
            args.putString(TITLE_TAG, title)

            val fragment = WebViewTaskDialog()
            fragment.arguments = args

            return fragment
        }
    }
}
