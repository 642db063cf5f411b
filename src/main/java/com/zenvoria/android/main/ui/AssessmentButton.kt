/*
 * Shows a caption and image from an inflated layout; setChecked swaps the background color and
 * caption weight. While unchecked, a touch shows the pressed color from down until up or cancel.
 */
package com.zenvoria.android.main.ui

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.zenvoria.android.main.R
import com.zenvoria.android.main.databinding.ViewAssessmentButtonBinding

class AssessmentButton : FrameLayout {
    private var isChecked: Boolean = false
    lateinit var assessmentButtonImage: ImageView
    /**
     * The getter returns the last value set here, not whatever the caption currently shows.
     */
    var text: String? = null
        set(value) {
            binding.assessmentButtonCaption.text = value
            field = value
        }

    /**
     * Changing these colors repaints nothing until the next setChecked call or touch.
     */
    var colorChecked: Int = ContextCompat.getColor(context, R.color.purple)
    var colorPressed: Int = ContextCompat.getColor(context, R.color.light_purple)
    var colorDefault: Int = ContextCompat.getColor(context, R.color.transparent)

    private lateinit var binding: ViewAssessmentButtonBinding

    /**
     * Runs after the superclass constructor, so context is available; the inflated layout is
     * attached to this view.
     */
    init {
        binding = ViewAssessmentButtonBinding.inflate(LayoutInflater.from(context), this, true)
        assessmentButtonImage = binding.assessmentButtonImage
    }

    constructor(ctx: Context) : super(ctx)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    fun setChecked(checked: Boolean) {
        setBackgroundColor(if (checked) colorChecked else colorDefault)
        binding.assessmentButtonCaption.typeface = if (checked) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        isChecked = checked
    }

    fun isChecked(): Boolean = isChecked

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returning false leaves the touch unconsumed, so a checked button gets no press color and
        // no click handling from this view.
        if (isChecked) return false

        when (event?.action) {
            MotionEvent.ACTION_DOWN -> setBackgroundColor(colorPressed)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> setBackgroundColor(colorDefault)
        }
        return super.onTouchEvent(event)
    }
}
