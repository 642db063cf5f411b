/*
 * Sizes the image so that the side the parent fixes with EXACTLY sets the other side through
 * widthRatio:heightRatio, then measures with both sides EXACTLY.
 */
package com.zenvoria.android.main.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.zenvoria.android.main.R

/**
 * An ImageView that maintains a given aspect ratio based on a provided width ratio and a height ratio
 */
class AspectRatioImageView : AppCompatImageView {

    private val widthRatio: Int
    private val heightRatio: Int

    /**
     * Both ratios default to 1, giving a square when an attribute is missing.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.AspectRatioImageView)
        widthRatio = a.getInteger(R.styleable.AspectRatioImageView_widthRatio, 1)
        heightRatio = a.getInteger(R.styleable.AspectRatioImageView_heightRatio, 1)
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        var width: Int = widthSize
        var height: Int = heightSize

        // Example: width EXACTLY 300 with ratio 16:9 gives height 300 / 16 * 9 = 168.75, truncated
        // to 168. When both sides are EXACTLY, the ratio is ignored.
        if (widthMode == MeasureSpec.EXACTLY) {
            if (heightMode != MeasureSpec.EXACTLY) {
                height = (1.0F * widthSize / widthRatio * heightRatio).toInt()
            }
        } else {
            if (heightMode != MeasureSpec.EXACTLY) {
                throw IllegalStateException("Either width or height must be EXACTLY.")
            } else {
                width = (1.0F * heightSize / heightRatio * widthRatio).toInt()
            }
        }

        // The derived side is forced to EXACTLY, so an AT_MOST limit from the parent is not
        // applied to it.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
    }
}
