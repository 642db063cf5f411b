/*
 * Keeps every registered text view at the smallest text size any of them has reported through its
 * resize listener, so a group of auto-sized views shares one size. This state is global to the
 * object and lasts until reset clears both the size and the registered views.
 */
package com.zenvoria.android.util

import android.util.TypedValue
import com.zenvoria.android.widget.CTTextView

object TextResizer {

    private var smallestSize: Float = 0f

    private val viewsList = mutableSetOf<CTTextView>()

    @JvmStatic
    fun addView(textView: CTTextView) {
        if (viewsList.add(textView)) {
            textView.setOnResizeListener { _, _, newTextSize ->
                if (smallestSize == 0f || smallestSize > newTextSize) {
                    smallestSize = newTextSize
                }

                updateTextSizes()
            }
        }
    }

    private fun updateTextSizes() {
        viewsList.forEach { textView ->
            if (smallestSize != 0f) {
                // Views are only ever shrunk, never enlarged.
                if (textView.textSize > smallestSize) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, smallestSize)
                }
            }
        }
    }

    @JvmStatic
    fun reset() {
        smallestSize = 0f

        viewsList.clear()
    }
}
