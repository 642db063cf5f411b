/*
 * Shows a patient's before-and-after report in a WebView, with a spinning indicator while it
 * loads. The fragment binds itself to its presenter in onCreate, asks for the report in onResume
 * and drops pending work in onPause. The presenter answers through showBeforeAndAfterReport with a
 * local file URL, which loads the page and swaps the indicator for the WebView.
 */
package com.zenvoria.android.advancedmode.progressNote

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import butterknife.BindView
import butterknife.ButterKnife
import com.zenvoria.android.advancedmode.LoadingDelegate
import com.zenvoria.android.advancedmode.progressNote.ProgressNotePage.IProgressNotePageView
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.isClinicianApp
import com.zenvoria.android.main.app.runWithInternet
import com.zenvoria.android.user.CTUser

class ProgressNoteFragment : Fragment(), IProgressNotePageView {

    private lateinit var resultsAnimator: ObjectAnimator
    private val progressNotePresenter = ProgressNotePagePresenter()


    @BindView(R.id.web_view) lateinit var webView: WebView
    @BindView(R.id.loading_indicator) lateinit var loadingIndicator: View

    lateinit var rootView: ViewGroup

    companion object {

        @JvmStatic
        fun getInstance()= ProgressNoteFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        progressNotePresenter.initView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val root = inflater.inflate(R.layout.fragment_detailed_report, container, false) as ViewGroup
        rootView = root
        ButterKnife.bind(this, rootView)

        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webView.webViewClient = WebClient()

        // This must run before onResume, since showLoading starts resultsAnimator, which is
        // lateinit.
        createAnimators()

        return rootView
    }

    override fun onResume() {
        super.onResume()

        // The indicator stays up until a report arrives; if the check below fails or the request
        // errors, nothing hides it.
        showLoading()
        this.runWithInternet {
            // && binds tighter than ||, so the report loads when a user is selected, or, outside
            // the clinician app, when a current user id exists.
            if (CTUser.getInstance().hasSelectedCurrentUser() ||
                !isClinicianApp() && CTUser.getInstance().currentUserId != null)
                progressNotePresenter.init(CTUser.getInstance().currentUserId)
        }
    }

    override fun onPause() {
        super.onPause()

        // This unsubscribes the pending request, so its result is not delivered to a paused
        // fragment.
        progressNotePresenter.clear()
    }


    override fun showBeforeAndAfterReport(filePath: String) {
        // File access lets loadUrl open the report the presenter wrote into app storage, while
        // scripts in file pages stay barred from reading other files or content from any origin.
        webView.settings.allowFileAccess = true
        @Suppress("DEPRECATION")
        webView.settings.allowFileAccessFromFileURLs = false
        @Suppress("DEPRECATION")
        webView.settings.allowUniversalAccessFromFileURLs = false
        webView.loadUrl(filePath)
        hideLoading()
    }


    private class WebClient : WebViewClient() {
        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Returning true cancels the navigation, so links to file: URLs go nowhere, and every
            // other URL loads in this same WebView.
            if (url.startsWith("file:", ignoreCase = true)) {
                return true
            }
            view.loadUrl(url)
            return true
        }
    }

    private fun createAnimators() {
        // The indicator spins about its vertical axis, one full 0 to 360 degree turn each 1000 ms
        // at a constant rate, repeated without end.
        resultsAnimator = ObjectAnimator.ofFloat(loadingIndicator, "rotationY", 0.0f, 360f)
        resultsAnimator.repeatMode = ValueAnimator.RESTART
        resultsAnimator.repeatCount = ValueAnimator.INFINITE
        resultsAnimator.duration = 1000

        val linearInterpolator = LinearInterpolator()
        resultsAnimator.interpolator = linearInterpolator
    }

    private fun showLoading() {
        resultsAnimator.start()

        loadingIndicator.visibility = View.VISIBLE
        webView.visibility = View.GONE
    }

    private fun hideLoading() {
        webView.visibility = View.VISIBLE
        loadingIndicator.visibility = View.GONE
        resultsAnimator.cancel()
        // A host activity that implements LoadingDelegate is told that loading has finished.
        val activity: FragmentActivity? = activity
        if (activity is LoadingDelegate) {
            activity.onLoadingStatusChanged(false)
        }
    }
}
