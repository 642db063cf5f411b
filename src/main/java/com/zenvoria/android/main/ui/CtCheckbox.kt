/*
 * Checkbox that shows errors in its own label. A non-blank error replaces the text with the
 * message in the theme's errorColor and adds a tinted error icon. A null or blank error restores
 * the text color and text captured earlier, which replaceText keeps current.
 */
package com.zenvoria.android.main.ui

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import com.zenvoria.android.main.R

class CtCheckbox : AppCompatCheckBox, Errorable {

    /**
     * Property initializers run after the superclass constructor, so this and originalText hold
     * the color and text applied from the layout.
     */
    @ColorInt
    var originalColor: Int? = currentTextColor

    var originalText: CharSequence? = text.toString()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Use this rather than setText, so that clearing an error later restores this text and not the
     * old one.
     */
    fun replaceText(text: CharSequence?) {
        originalText = text
        setText(text)
    }

    override fun setError(error: CharSequence?) {
        if (null != error && !error.isBlank()) {
            val drawable: Drawable = ContextCompat
                .getDrawable(context, R.drawable.ic_error_white_24dp)!!
            val tv = TypedValue()
            context.theme.resolveAttribute(R.attr.errorColor, tv, true)
            // The resolved data is used directly as a color, so errorColor must resolve to a color
            // value.
            val color = tv.data
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            // TextView.setError with an icon needs the icon's bounds already set; here they are
            // its intrinsic size.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            setTextColor(color)
            setText(error)
            super.setError(error, drawable)
        } else {
            super.setError(error)
            setTextColor(originalColor!!)
            text = originalText
        }
    }
}
