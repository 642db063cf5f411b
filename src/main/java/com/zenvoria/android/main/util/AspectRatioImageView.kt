/*
 * An ImageView that sizes one side from the other using a width:height ratio. The ratio comes from
 * the RatioView style attributes and defaults to 1:1. onMeasure needs at least one dimension to be
 * EXACTLY. It keeps that side, derives the other from the ratio, and hands both to ImageView as
 * EXACTLY specs.
 */
package com.zenvoria.android.main.util

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import com.zenvoria.android.main.R

class AspectRatioImageView(context: Context, attrs: AttributeSet) : ImageView(context, attrs) {

    private val widthRatio: Int
    private val heightRatio: Int

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RatioView)
        widthRatio = a.getInteger(R.styleable.RatioView_widthRatio, 1)
        heightRatio = a.getInteger(R.styleable.RatioView_heightRatio, 1)
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpecSeed: Int, heightMeasureSpecSeed: Int) {

        val widthMode = View.MeasureSpec.getMode(widthMeasureSpecSeed)
        val widthSize = View.MeasureSpec.getSize(widthMeasureSpecSeed)
        val heightMode = View.MeasureSpec.getMode(heightMeasureSpecSeed)
        val heightSize = View.MeasureSpec.getSize(heightMeasureSpecSeed)

        val width: Int
        val height: Int

        if (widthMode == View.MeasureSpec.EXACTLY) {
            //Must be this size
            width = widthSize
            // When both sides are exact, the ratio is ignored. Otherwise height follows width:
            // width 300 with ratio 4:3 gives 300 / 4 * 3 = 225.
            height = if (heightMode == View.MeasureSpec.EXACTLY) {
                //Can't be bigger...
                heightSize
            } else {
                (width * 1.0f / widthRatio * heightRatio).toInt()
            }
        } else if (heightMode == View.MeasureSpec.EXACTLY) {
            //Must be this size
            height = heightSize
            // With ratio 16:9 and height 90, width becomes 90 / 9 * 16 = 160, truncated to an int.
            width = (height * 1.0f / heightRatio * widthRatio).toInt()
        } else {
            //Either heightSize or widthSize has to be present.
            throw IllegalStateException("Either width or height must be EXACTLY.")
        }

        super.onMeasure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
    }
}
