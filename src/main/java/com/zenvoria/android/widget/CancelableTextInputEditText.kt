/*
 * Text field that adds a close icon as its trailing drawable when it is attached. A tap on that
 * icon empties the text and then calls onClearListener. onClear and the public property set the
 * same single callback.
 */
package com.zenvoria.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.zenvoria.android.main.R
import com.google.android.material.textfield.TextInputEditText

class CancelableTextInputEditText : TextInputEditText {
    var onClearListener: (() -> Unit)? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
    )

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.close_no_outline, 0)

        // Touches on the trailing drawable clear the text
        setOnTouchListener { _, event ->
            if (event.x >= width - totalPaddingRight) {
                // Only ACTION_UP clears the text. Every touch inside the icon area returns true,
                // so it is consumed and does not reach the field's normal touch handling.
                if (event.action == MotionEvent.ACTION_UP) {
                    setText("")

                    onClearListener?.invoke()
                }

                return@setOnTouchListener true
            }

            // Touches outside the icon area fall through to the default handling, so cursor
            // placement and selection still work.
            false
        }
    }

    fun onClear(listener: () -> Unit) {
        onClearListener = listener
    }
}
