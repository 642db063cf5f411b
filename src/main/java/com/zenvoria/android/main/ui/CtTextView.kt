/*
 * Text view used as an error line: a non-null error is shown in colorAccent, and null restores the
 * text color captured at construction and clears the text.
 */
package com.zenvoria.android.main.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.zenvoria.android.main.R

class CtTextView : AppCompatTextView, Errorable {

    /**
     * Captured after the superclass constructor, so this holds the color applied from the layout.
     */
    var original: Int? = currentTextColor

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun setError(error: CharSequence?) {
        if (error == null) {
            setTextColor(original!!)
        } else {
            setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
        }
        setText(error)
    }
}
