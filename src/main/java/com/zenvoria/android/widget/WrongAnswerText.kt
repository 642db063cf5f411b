/*
 * Frame layout that inflates the wrong-answer layout into itself and copies its text property into
 * the inner TextView.
 */
package com.zenvoria.android.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

import com.zenvoria.android.main.R
import com.zenvoria.android.util.extensions.inflate

class WrongAnswerText : FrameLayout {

    var text : String = ""
        set(value) {
            field = value
            // The inner TextView is looked up on every set, relying on the layout that either
            // constructor inflates.
            val view = findViewById<TextView>(R.id.wrongAnswerText)
            view.text = value
        }

    constructor(context: Context) : super(context) {
        this.inflate(R.layout.view_wrong_answer_text, true)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.inflate(R.layout.view_wrong_answer_text, true)
    }
}
