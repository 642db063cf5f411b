/*
 * Builds a drawable that shows the hide text while checked and the show text otherwise.
 */
package com.zenvoria.android.util

import android.content.res.Resources
import android.graphics.drawable.StateListDrawable

class PasswordVisiblityTextSelector(textShow: String, textHide: String, res: Resources) : StateListDrawable() {
    init {
        val showTextDrawable = TextDrawable(textShow, res)
        val hideTextDrawable = TextDrawable(textHide, res)
        addState(intArrayOf(android.R.attr.state_checked), hideTextDrawable)
        // An empty state set matches any state, and the first match wins, so this fallback must
        // come last.
        addState(intArrayOf(), showTextDrawable)
    }
}
