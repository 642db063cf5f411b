/*
 * Shows a cue string in a small popup below an anchor view: create sizes and inflates it, init
 * binds the text view, and show sets the text, displays the popup and lets a tap on it dismiss it.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.zenvoria.android.main.R

class StimulusCuePopup private constructor(val view: View, val ctx: Context, width: Int, height: Int) :
        PopupWindow(view, width, height, false) {

    companion object {
        fun create(context: Context): StimulusCuePopup {
            val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // The popup is a quarter of the display width by a seventh of its height, so 1080x1920
            // gives 270x274.
            val width = windowManager.defaultDisplay.width / 4
            val height = windowManager.defaultDisplay.height / 7
            return StimulusCuePopup(layoutInflater.inflate(R.layout.popup_stimulus_cue, null), context, width, height)
        }
    }

    @BindView(R.id.cue_text) lateinit var cueText: TextView

    init {
        ButterKnife.bind(this, view)
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun show(parentView: View, cue: String) {
        cueText.text = cue
        // The popup is shifted left by width / 2.5, so 108 px for a 270 px popup, and down by one
        // pixel.
        showAsDropDown(parentView, -(width / 2.5).toInt(), 1)
        view.setOnClickListener { dismiss() }
    }

}
