/*
 * Wraps a WebView with zoom buttons and a fullscreen icon inflated from a layout. The views are
 * bound and the WebView is configured in onFinishInflate, so the lateinit properties are usable
 * only after it. Zoom buttons change the default font size by one step and persist it. Touches on
 * the WebView are watched to report short taps to a lambda. The zoom controls can fade out after a
 * delay unless a zoom button was used.
 */
package com.zenvoria.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.OnTouch
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.fadeIn
import com.zenvoria.android.main.app.fadeOut
import com.zenvoria.android.util.SharedPrefHelper

class ResizableWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
        FrameLayout(context, attrs, defStyle) {


    companion object {
        /**
         * Tap limits: shorter than 1000 ms and within 15 dp of the press point. AUTO_HIDE_DELAY is
         * in milliseconds.
         */
        private val MAX_CLICK_DURATION = 1000L
        private val MAX_CLICK_DISTANCE = 15
        private val AUTO_HIDE_DELAY = 3000L
    }


    @BindView(R.id.web_view)
    lateinit var webView: WebView

    @BindView(R.id.zoom_controls)
    lateinit var zoomControls: View

    @BindView(R.id.fullscreen_icon)
    lateinit var fullscreenIcon: View

    private var pressStartTime: Long = 0
    private var pressedX: Float = 0.toFloat()
    private var pressedY: Float = 0.toFloat()
    private var stayedWithinClickDistance: Boolean = false

    private var fullscreenClickedListener: OnFullscreenClickedListener? = null

    private var clickListener: (() -> Unit)? = null
    /**
     * Cleared by the zoom buttons so that a pending auto-hide leaves the controls visible;
     * scheduleControlsAutoHide sets it again.
     */
    private var autoHideControls = true

    init {
        LayoutInflater.from(context).inflate(R.layout.resizable_web_view, this, true)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        ButterKnife.bind(this)
        initWebView()
    }

    private fun initWebView() {
        with(webView) {
            settings.javaScriptEnabled = true
            settings.builtInZoomControls = true
            settings.displayZoomControls = false
            settings.allowFileAccess = true
            isScrollbarFadingEnabled = false
            scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            webViewClient = WebClient()
        }
        loadFontSizeFromPref()
    }

    fun updateWebView(htmlUrl: String) {
        webView.loadUrl(htmlUrl)
    }

    fun hideFullscreenButton() {
        fullscreenIcon.visibility = GONE
    }

    fun hideZoomControls() {
        zoomControls.visibility = GONE
    }

    fun setOnFullscreenClickListener(listener: OnFullscreenClickedListener) {
        fullscreenClickedListener = listener
    }

    @OnClick(R.id.zoom_in)
    fun onZoomIn() {
        // The new size is applied and saved, so loadFontSizeFromPref restores it on the next
        // setup.
        updateFontSize(webView.settings.defaultFontSize + 1)
        autoHideControls = false
    }

    @OnClick(R.id.zoom_out)
    fun onZoomOut() {
        updateFontSize(webView.settings.defaultFontSize - 1)
        autoHideControls = false
    }

    @OnClick(R.id.fullscreen_icon)
    fun onFullscreenClicked() {
        fullscreenClickedListener?.onFullscreenClicked()
    }

    @OnTouch(R.id.web_view)
    fun handleWebViewClick(e: MotionEvent): Boolean {
        // Returns false so the WebView still handles every event itself; this handler only
        // observes.
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                pressStartTime = System.currentTimeMillis()
                pressedX = e.x
                pressedY = e.y
                stayedWithinClickDistance = true
            }
            // Once the finger strays beyond the limit, the press can no longer count as a tap,
            // even if it moves back.
            MotionEvent.ACTION_MOVE -> if (stayedWithinClickDistance && distance(pressedX, pressedY, e.x, e.y) > MAX_CLICK_DISTANCE) {
                stayedWithinClickDistance = false
            }
            MotionEvent.ACTION_UP -> {
                val pressDuration = System.currentTimeMillis() - pressStartTime
                if (pressDuration < MAX_CLICK_DURATION && stayedWithinClickDistance) {
                    clickListener?.invoke()
                }
            }
        }
        return false
    }

    private fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
        val dx = x1 - x2
        val dy = y1 - y2
        // Example at density 2.0: dx 24 px and dy 18 px give 30 px, which is 15 dp and so still
        // within MAX_CLICK_DISTANCE.
        val distanceInPx = Math.sqrt(((dx * dx) + (dy * dy)).toDouble()).toFloat()
        return pxToDp(distanceInPx)
    }

    private fun pxToDp(px: Float): Float {
        return px / resources.displayMetrics.density
    }

    /**
     * Takes a lambda with no arguments, separate from View.setOnClickListener. Only taps on the
     * WebView detected above invoke it.
     */
    fun setOnClickListener(listener: () -> Unit) {
        clickListener = listener
    }

    interface OnFullscreenClickedListener {
        fun onFullscreenClicked()
    }

    private fun updateFontSize(size: Int) {
        webView.settings.defaultFontSize = size
        SharedPrefHelper.setWebViewFontSize(context, size)
    }

    fun loadFontSizeFromPref() {
        val settings = webView.settings
        val fontSize = SharedPrefHelper.getWebViewFontSize(context)
        // A stored value of zero or less leaves the WebView's current default size unchanged.
        if (fontSize > 0) {
            settings.defaultFontSize = fontSize
        }
    }

    @Suppress("unused")
    private fun switchVisibility() {
        if (zoomControls.visibility == View.VISIBLE) {
            zoomControls.fadeOut { zoomControls.visibility = View.GONE }
        } else {
            zoomControls.visibility = View.VISIBLE
            zoomControls.fadeIn()
        }
        autoHideControls = false
    }

    fun scheduleControlsAutoHide() {
        // Each call posts its own delayed check, and every pending check reads the flag when it
        // runs, so a later call re-arms earlier ones too.
        autoHideControls = true
        webView.postDelayed({
            if (autoHideControls) {
                zoomControls.fadeOut { zoomControls.visibility = View.GONE }
            }
        }, AUTO_HIDE_DELAY)
    }

    private class WebClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)
            // Runs after every page load. The first script sets the body background and padding.
            // The second adds an @font-face rule pointing at a font in the app assets and applies
            // it to the body.
            view.loadUrl("javascript:(function(){ " +
                    "document.body.style.background = '#f4f0f9';" +
                    "document.body.style.padding = '20px 10px 0 0';" +
                    "})();")

            view.loadUrl("javascript:(function()" +
                    "{var newStyle=document.createElement('style'); " +
                    "newStyle.appendChild(document.createTextNode(\"@font-face{font-family:'eaves'; "  +
                    "src:url('file:///android_asset/mrs_eaves_xl_ser_ot_reg.otf')}\")); "  +
                    "document.head.appendChild(newStyle); " +
                    "document.body.style.fontFamily = 'eaves';" +
                    "})" +
                    "();")
        }
    }
}
