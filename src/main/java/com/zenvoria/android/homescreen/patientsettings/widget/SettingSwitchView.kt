/*
 * Wraps a labeled switch with an optional subtitle, configured from XML attributes. Every
 * constructor calls initialize, which inflates the binding before anything else touches it. After
 * that, the title, checked state and click listener all go straight to the inner switch. isChecked
 * always reports the switch's live state, including toggles made by the user.
 */
package com.zenvoria.android.homescreen.patientsettings.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zenvoria.android.main.R
import com.zenvoria.android.main.databinding.ViewSettingSwitchBinding

class SettingSwitchView : FrameLayout {

    constructor(context: Context) : super(context) {
        initialize(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initialize(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initialize(context, attrs)
    }

    /**
     * The getter ignores the backing field and reads the switch, so a user toggle is reflected
     * even though the field was never set.
     */
    var isChecked: Boolean = false
        get() = binding.settingSwitch.isChecked
        set(value) {
            // Setting the switch here does not call the listener, because that listener is
            // attached as a click listener.
            binding.settingSwitch.isChecked = value
            field = value
        }

    /**
     * Assigned in initialize during construction, so it is set before any public member can be
     * called.
     */
    private lateinit var binding: ViewSettingSwitchBinding

    private fun initialize(context: Context, attrs: AttributeSet?) {
        binding = ViewSettingSwitchBinding.inflate(LayoutInflater.from(context), this, true)

        attrs?.let {
            val a = context.obtainStyledAttributes(attrs, R.styleable.SettingSwitchView)

            val subtitle = a.getString(R.styleable.SettingSwitchView_switchSubtitle)
            val title = a.getString(R.styleable.SettingSwitchView_switchTitle)

            binding.settingSwitch.text = title
            // The subtitle view's visibility changes only for a non-empty subtitle; otherwise it
            // keeps whatever the layout declares.
            if (!subtitle.isNullOrEmpty()) {
                binding.settingSwitchSubtitle.visibility = View.VISIBLE
                binding.settingSwitchSubtitle.text = subtitle
            }
            a.recycle()
        }
    }

    fun setTitle(text: String) {
        binding.settingSwitch.text = text
    }

    // Reports the switch state on user clicks only, not on programmatic changes.
    fun setOnCheckedChangeListener(listener: (Boolean) -> Unit) {
        // CompoundButton toggles itself before its click listener runs, so this reads the new
        // state. Setting this replaces any click listener set earlier on the switch.
        binding.settingSwitch.setOnClickListener { listener.invoke(binding.settingSwitch.isChecked) }
    }
}
