/*
 * Draws a single line of text centred in its bounds, sized in sp and converted to pixels with the
 * display metrics of the given Resources. Text width and font line spacing are measured once at
 * construction and reported as the intrinsic size, so layouts can fit the drawable to its text.
 * Alpha and colour filter are applied straight to the single paint used for drawing.
 */
package com.zenvoria.android.util

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.util.TypedValue

/**
 * A simple Drawable that just draws a given char sequence
 * inside it's bounds
 */
class TextDrawable(
        private val text: String,
        res: Resources,
        textSizeSp: Int = DEFAULT_TEXT_SIZE_SP,
        textColor: Int = DEFAULT_TEXT_COLOR) : Drawable() {

    companion object {
        const private val DEFAULT_TEXT_COLOR = Color.BLACK;
        const private val DEFAULT_TEXT_SIZE_SP = 15;
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val measuredWidth: Int

    private val measuredHeight: Int

    init {
        paint.color = textColor;
        paint.textAlign = Paint.Align.CENTER;
        paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                textSizeSp.toFloat(),
                res.displayMetrics);

        // Rounds the measured width to the nearest pixel; e.g. 42.6 becomes 43.
        measuredWidth = (paint.measureText(text, 0, text.length) + .5).toInt()

        // The font's interline spacing in pixels for this paint, used as the intrinsic height.
        measuredHeight = paint.getFontMetricsInt(null);
    }

    override fun draw(canvas: Canvas) {
        val bounds = bounds

        // With centre alignment, x marks the middle of the text; y is the baseline, placed 5 px
        // below the vertical centre of the bounds.
        canvas.drawText(text,
                0,
                text.length,
                bounds.centerX().toFloat(),
                bounds.centerY().toFloat() + 5, // FIXME remove the magic number
                paint
        );
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT

    override fun getIntrinsicWidth() = measuredWidth

    override fun getIntrinsicHeight() = measuredHeight

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(cf: ColorFilter?) {
        paint.colorFilter = cf
    }
}
