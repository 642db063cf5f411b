/*
 * Shows a functional-math question in a WebView by fetching an HTML template through
 * FunctionalMathViewModel, replacing placeholder strings in it and loading the result. The task
 * data arrives as a Parcelable argument built by newInstance and is read in onCreate. The
 * observers registered in onCreateView react to the view model's success and failure LiveData.
 * onStart requests the HTML only while coreHtml is still empty, and loadHtmlQuestion keeps the
 * untouched template so paintAnswer can later apply the answer replacements to it. A touch release
 * snapshots the WebView into a bitmap for the host activity, which must implement ImageClick or
 * onAttach throws.
 */
package com.zenvoria.android.fragments.image

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.databinding.FunctionalMathWebviewBinding

class FunctionalMathWebViewFragment : Fragment() {

    private lateinit var imageClick: FunctionalMathWebViewFragment.ImageClick
    private lateinit var binding: FunctionalMathWebviewBinding
    private val functionalMathViewModel: FunctionalMathViewModel by viewModels()
    private var functionalMathData: FunctionalMathData? = null
    /**
     * Holds the template as received, before any replacement; while it is empty, onStart fetches
     * the HTML again.
     */
    private var coreHtml: String = ""
    lateinit var webView: WebView

    companion object {
        const val FUNCTIONAL_MATH_TASK_DATA_KEY = "functionalMathTaskData"

        fun newInstance(functionalMathData: FunctionalMathData): FunctionalMathWebViewFragment {
            val arg = Bundle()
            arg.putParcelable(FUNCTIONAL_MATH_TASK_DATA_KEY, functionalMathData)
            val fragment = FunctionalMathWebViewFragment()
            fragment.arguments = arg
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        functionalMathData = requireArguments().getParcelable(FUNCTIONAL_MATH_TASK_DATA_KEY)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With no container, no view is inflated, so binding, webView and the LiveData observers
        // are not set up.
        if(container==null) return null
        binding = FunctionalMathWebviewBinding.inflate(inflater, container, false)
        webView = binding.functionalMathWebView
        initLiveData()
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host is captured here because the touch listener calls zoomInDialog on it.
        if (context is ImageClick) {
            imageClick = context
        } else {
            throw NotImplementedError("Host activity should implement imageClick")
        }
    }

    private fun initLiveData() {
        val htmlSuccessObserver = Observer<String> {
            if (it.isNotEmpty()) {
                functionalMathData?.let { data ->
                    loadHtmlQuestion(it, data)
                }
            }
        }

        val htmlFailureObserver = Observer<String> {
            if (it.isNotEmpty()) {
                this.logger("ERROR").e(it)
            }
        }

        // Binding to viewLifecycleOwner stops delivery when the view is destroyed while the
        // fragment itself lives on.
        functionalMathViewModel.getHtmlSuccess.observe(viewLifecycleOwner, htmlSuccessObserver)
        functionalMathViewModel.getHtmlFailure.observe(viewLifecycleOwner, htmlFailureObserver)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onStart() {
        super.onStart()
        if (coreHtml.isEmpty()) {
            functionalMathData?.let {
                functionalMathViewModel.getHtml(it.resourceUrl, it.svgTemplatePath)
            }
        }
        // On touch release, snapshot the web view and hand it to the host for zooming
        webView.setOnTouchListener { _, event ->
            if(event.action == MotionEvent.ACTION_UP) {
                // The bitmap matches the view's current size at four bytes per pixel, so a 1080 by
                // 600 view takes 2,592,000 bytes per touch release.
                val webViewBitmap = Bitmap.createBitmap(webView.width, webView.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(webViewBitmap)
                webView.draw(canvas)
                imageClick.zoomInDialog(webViewBitmap)
                webView.performClick()
            }
            // Returning false leaves the event unconsumed, so the WebView still scrolls and
            // handles taps.
            false
        }
    }

    fun paintQuestion(functionalMathData: FunctionalMathData?) {
        // Blanks the page first so the previous question is not shown while the new HTML is
        // fetched.
        webView.loadDataWithBaseURL(
            null,
            "",
            "text/html",
            "UTF-8",
            null
        )
        functionalMathData?.run {
            this@FunctionalMathWebViewFragment.functionalMathData = this
            functionalMathViewModel.getHtml(this.resourceUrl, this.svgTemplatePath)
        }
    }

    private fun loadHtmlQuestion(
        htmlValue: String,
        functionalMathData: FunctionalMathData
    ) {
        var updatedHtml = htmlValue
        coreHtml = htmlValue
        val questionReplacementKey = functionalMathData.questionReplacementKey
        val questionReplacementValue = functionalMathData.questionReplacementValue
        // Keys and values are paired by index, so the value list must be at least as long as the
        // key list. Each replace covers every occurrence and runs on the output of the one before,
        // so a later key can match text inserted by an earlier value.
        for (len in questionReplacementKey.indices) {
            updatedHtml = updatedHtml.replace(questionReplacementKey[len], questionReplacementValue[len])
        }
        webView.loadDataWithBaseURL(
            null,
            updatedHtml,
            "text/html",
            "UTF-8",
            null
        )
    }

    fun paintAnswer(functionalMathData: FunctionalMathData) {
        // Starting from coreHtml means the question replacements are not carried over, and only
        // the answer pairs are applied to the raw template.
        var updatedHtml = coreHtml
        val answerReplacementKey = functionalMathData.answerReplacementKey
        val answerReplacementValue = functionalMathData.answerReplacementValue
        for (len in answerReplacementKey.indices) {
            updatedHtml = updatedHtml.replace(answerReplacementKey[len], answerReplacementValue[len])
        }
        webView.loadDataWithBaseURL(
            null,
            updatedHtml,
            "text/html",
            "UTF-8",
            null
        )
    }

    interface ImageClick {
        fun zoomInDialog(theBitmap: Bitmap?)
    }
}
