/*
 * Builds a button background from one of three bundled drawables, or keeps the one set in the
 * layout, and tints it with a base color for each state. The disabled and pressed colors are
 * derived from the base color by percentHsv, using saturation and value factors read from styled
 * attributes. The constructor reads every attribute, and onFinishInflate then applies the drawable
 * and tint. Later, changeColor recomputes both variants from a color resource, and readyBackground
 * reloads the drawable and goes back to the color captured at construction.
 */
package com.zenvoria.android.main.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.percentHsv
import com.zenvoria.android.main.app.tint

class CtButton : AppCompatButton {

    /**
     * Holds the fallback Int.MIN_VALUE if the layout gives no color; it is stored and tinted as
     * is.
     */
    @ColorInt private var color: Int = Int.MIN_VALUE

    @ColorInt private var disabled: Int = Int.MIN_VALUE

    @ColorInt private var pressed: Int = Int.MIN_VALUE

    /**
     * Read once in the constructor and restored only by readyBackground; changeColor leaves it
     * untouched.
     */
    private val originalColor: Int

    /**
     * These factors stay fixed after construction, so every later recompute of the disabled and
     * pressed colors reuses them.
     */
    private var disabledSaturation = 0f
    private var disabledValue = 0f
    private var pressedSaturation = 0f
    private var pressedValue = 0f

    /**
     * Values 0 to 2 pick a bundled drawable and 3 keeps the layout's own background; any other
     * value makes the constructor throw.
     */
    var shape: Int

    private var drawable: Drawable

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.CtButton)
        color = array.getColor(0, Int.MIN_VALUE)
        originalColor = color
        disabledSaturation = array.getFloat(1, 0.35f)
        disabledValue = array.getFloat(2, 0.95f)
        pressedSaturation = array.getFloat(3, 1f)
        pressedValue = array.getFloat(4, 0.8f)
        disabled = color.percentHsv(1f, disabledSaturation, disabledValue)
        pressed = color.percentHsv(1f, pressedSaturation, pressedValue)
        shape = array.getInt(5, 0)
        drawable = when (shape) {
            0 -> ContextCompat.getDrawable(context, R.drawable.default_button)!!
            1 -> ContextCompat.getDrawable(context, R.drawable.square_button)!!
            2 -> ContextCompat.getDrawable(context, R.drawable.round_corners_button)!!
            // Shape 3 reuses the background the superclass constructor already applied from the
            // layout attributes.
            3 -> this.background!!
            else -> throw IllegalStateException("")
        }
        array.recycle()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // With shape 3 the background is left untinted at inflation, although a later changeColor
        // still tints it.
        if (shape != 3) {
            background = drawable
            tint()
        }
    }

    fun changeColor(@ColorRes colorRes: Int) {
        color = ContextCompat.getColor(context, colorRes)
        disabled = color.percentHsv(1f, disabledSaturation, disabledValue)
        pressed = color.percentHsv(1f, pressedSaturation, pressedValue)
        tint()
    }

    fun readyBackground() {
        // This has no branch for shape 3, so calling readyBackground on such a button throws.
        drawable = when (shape) {
            0 -> ContextCompat.getDrawable(context, R.drawable.default_button)!!
            1 -> ContextCompat.getDrawable(context, R.drawable.square_button)!!
            2 -> ContextCompat.getDrawable(context, R.drawable.round_corners_button)!!
            else -> throw IllegalStateException("")
        }
        background = drawable
        color = originalColor
        disabled = color.percentHsv(1f, disabledSaturation, disabledValue)
        pressed = color.percentHsv(1f, pressedSaturation, pressedValue)
        tint()
    }

    private fun tint() {
        // Each call pairs a color with a state set: disabled for not enabled and not focused,
        // pressed for pressed and enabled, base for enabled and not focused.
        this.tint(disabled, intArrayOf(-android.R.attr.state_enabled, -android.R.attr.state_focused))
        this.tint(pressed, intArrayOf(android.R.attr.state_pressed, android.R.attr.state_enabled))
        this.tint(color, intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_focused))
    }
}
