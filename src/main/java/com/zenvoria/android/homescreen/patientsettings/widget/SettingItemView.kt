/*
 * Shows a settings row with a single title, whose text and color can come from XML attributes. The
 * binding inflates into this layout as a property initializer. That runs after the superclass
 * constructor and before each constructor body, so initialize can already write to the title view.
 * Rows built from code get no attributes, so the title is only set through setTitle.
 */
package com.zenvoria.android.homescreen.patientsettings.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.zenvoria.android.main.R
import com.zenvoria.android.main.databinding.ViewSettingItemBinding

class SettingItemView : FrameLayout {
    /**
     * The context used here is the View's own, which is already set because the superclass
     * constructor has run.
     */
    val binding = ViewSettingItemBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context) {
        initialize(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initialize(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initialize(context, attrs)
    }

    fun setTitle(title: String) {
        binding.settingItemTitle.text = title
    }

    private fun initialize(context: Context, attrs: AttributeSet?) {
        // With null attrs, nothing is styled and the layout's default title text and color stay.
        attrs?.let {
            val a = context.obtainStyledAttributes(it, R.styleable.SettingItemView)
            binding.run {
                settingItemTitle.text = a.getString(R.styleable.SettingItemView_title)
                // If the attribute is missing, the color falls back to the black color resource.
                val titleColor = a.getColor(R.styleable.SettingItemView_titleColor, ContextCompat.getColor(context, R.color.black))
                settingItemTitle.setTextColor(titleColor)
            }
            // The TypedArray is recycled only after every attribute has been read.
            a.recycle()
        }
    }
}
