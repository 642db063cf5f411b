/*
 * Shows one weekday as a label over three background views, of which at most one is visible. A
 * DayType picks the visible background and also sets the label's colour and weight. Every
 * constructor calls initialize, which inflates the layout binding before anything else reads it.
 * When the view is built from XML, its styleable attributes supply the starting type and label
 * text.
 */
package com.zenvoria.android.homescreen.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.zenvoria.android.main.R
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.databinding.ViewDayIndicatorBinding

class DayIndicatorView : FrameLayout {
    /**
     * Assigned only in initialize. The dayType and dayName setters both write through it, so they
     * depend on a constructor having inflated it first.
     */
    private lateinit var binding: ViewDayIndicatorBinding

    var dayType: DayType = DayType.DEFAULT
        set(value) {
            field = value
            // Every assignment first hides all three backgrounds and resets the text to black at
            // normal weight. This means going from TODAY to NO_THERAPY leaves no bold text or
            // stale background behind. DEFAULT returns right after this reset and changes nothing
            // more.
            binding.apply {
                therapyDoneBackground.visibility = View.GONE
                noTherapyDoneBackground.visibility = View.GONE
                todayBackground.visibility = View.GONE
                dayText.setTextColor(ContextCompat.getColor(context, R.color.black))
                dayText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                when (dayType) {
                    DayType.DONE_THERAPY -> therapyDoneBackground.visibility = View.VISIBLE
                    DayType.NO_THERAPY -> {
                        noTherapyDoneBackground.visibility = View.VISIBLE
                        dayText.setTextColor(ContextCompat.getColor(context, R.color.light_gray))
                    }
                    DayType.TODAY -> {
                        todayBackground.visibility = View.VISIBLE
                        dayText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                    }
                    else -> return
                }
            }
        }

    /**
     * The initializer sets the field directly and does not run the setter. The label text
     * therefore comes from the layout, the XML attribute, or a later assignment.
     */
    var dayName: String = PostSignUpDataHolder.getString(context, "sunday_abbreviation")
        set(value) {
            field = value
            binding.dayText.text =value
        }

    constructor(context: Context) : super(context){
        initialize(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        initialize(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ){
        initialize(context, attrs)
    }

    private fun initialize(context: Context, attrs: AttributeSet?) {
        val layoutInflater = LayoutInflater.from(context)
        binding = ViewDayIndicatorBinding.inflate(layoutInflater, this, true)

        attrs?.let {
            val attributes = context.obtainStyledAttributes(attrs, R.styleable.DayIndicatorView)
            // The XML integer indexes the enum by declaration order: 0 is DEFAULT, 1 is
            // NO_THERAPY, 2 is DONE_THERAPY and 3 is TODAY, with 0 used when the attribute is
            // absent. The value goes through the setter, so this line must come after the inflate
            // above.
            dayType = DayType.values()[attributes.getInt(R.styleable.DayIndicatorView_dayType, 0)]
            val dayName = attributes.getString(R.styleable.DayIndicatorView_dayName)
            // The XML label is written straight to the text view, so the dayName property keeps
            // its initializer value.
            binding.dayText.text =dayName
            attributes.recycle()
        }
    }

    enum class DayType {
        DEFAULT,
        NO_THERAPY,
        DONE_THERAPY,
        TODAY
    }
}
