/*
 * Builds a vertical loading indicator. It inflates its own layout into itself and passes the
 * inflated progress bar to CtLoadingView, so the animation starts as soon as the view is
 * constructed, with no separate start call needed.
 */
package com.zenvoria.android.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.ProgressBar

import com.zenvoria.android.main.R
import com.zenvoria.android.main.ui.CtLoadingView

class CTLoadingIndicator : LinearLayout {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        orientation = VERTICAL
        inflate(context, R.layout.ct_loading_indicator, this)
        val progressBar = findViewById<ProgressBar>(R.id.progressBar)
        CtLoadingView.animateProgressBar(progressBar)
    }
}
