/*
 * Shows a word as a row of letter cells, rebuilding every child whenever lettersCount or
 * openedLetters is assigned. Each cell is a square CTTextView. Opened letters fill the leading
 * cells in order, and only the first unopened cell is enabled.
 */
package com.zenvoria.android.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import com.zenvoria.android.main.R

class HandwritingWordContainer @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0)
  : LinearLayout(context, attributeSet, defStyleAttr) {

    /**
     * Both setters call onDataUpdated after storing the value, so assigning an equal value still
     * rebuilds all cells.
     */
    var lettersCount: Int = 0
        set(value) {
            field = value
            onDataUpdated()
        }

    var openedLetters: List<Char> = emptyList()
        set(value) {
            field = value
            onDataUpdated()
        }

    private fun onDataUpdated() {
        removeAllViews()
        var lastAvailableLetterIndex = -1
        for (i in 0 until lettersCount) {
            // Cells are height by height pixels with 10 px side margins, so their size follows the
            // container height at rebuild time.
            val layoutParams = LinearLayout.LayoutParams(height, height).also {
                it.gravity = Gravity.CENTER
                it.setMargins(10,0,10,0)
            }

            val textView = CTTextView(context).also{
                it.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_large_title))
                it.gravity = Gravity.CENTER
                it.setBackgroundResource(R.drawable.handwriting_letter_container)
            }

            // Example: lettersCount 5 with letters a, b fills cells 0 and 1, leaves
            // lastAvailableLetterIndex at 1 and enables cell 2. Letters beyond lettersCount are
            // ignored.
            if (i < openedLetters.size) {
                lastAvailableLetterIndex = i
                textView.text = openedLetters[i].toString()
            } else {
                textView.text = ""
            }
            textView.layoutParams = layoutParams
            textView.isEnabled = false

            addView(textView)
        }
        // Enable the first letter cell that has not been opened yet
        if (lastAvailableLetterIndex + 1 < lettersCount) {
            getChildAt(lastAvailableLetterIndex + 1).isEnabled = true
        }
    }
}
