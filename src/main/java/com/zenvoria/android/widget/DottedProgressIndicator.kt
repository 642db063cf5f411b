/*
 * Shows one equal-width dot per state in a horizontal row. The whole row is rebuilt each time
 * stateList is assigned. NEUTRAL dots are tinted white and all other states use the primary
 * colour. The view hides itself when there are fewer than two states.
 */
package com.zenvoria.android.widget

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.Px

import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.hide
import com.zenvoria.android.main.app.show

class DottedProgressIndicator
@JvmOverloads
constructor(context: Context,
            attributeSet: AttributeSet? = null,
            defStyleAttr: Int = 0) : LinearLayout(context, attributeSet, defStyleAttr) {
    enum class State {
        CORRECT,
        WRONG,
        SKIPPED,
        NEUTRAL
    }

    private val mutableStateList = mutableListOf<State>()

    var stateList: List<State>
        get() = mutableStateList
        set(value) {
            // The copy is taken before clearing. Assigning the getter's own result, which is the
            // same backing list, therefore does not empty it.
            val newStates = value.toList()
            mutableStateList.clear()
            mutableStateList.addAll(newStates)
            onDataUpdated()
        }

    // Changing dotSize alone does not rebuild the row; the new size applies at the next stateList
    // assignment.
    @Px
    var dotSize: Int = 24

    init {
        // This runs with an empty list, so the view starts hidden. dotSize is read from resources
        // only afterwards.
        onDataUpdated()
        dotSize = context.resources.getDimensionPixelSize(
                R.dimen.dotted_indicator_dot_size
        )
    }

    private fun onDataUpdated() {
        removeAllViews()

        stateList.forEach {
            val drawable = resources
                    .getDrawable(R.drawable.white_circle)

            // CORRECT, WRONG and SKIPPED all get the same primary tint; only NEUTRAL differs.
            when (it) {
                State.NEUTRAL -> drawable.setColorFilter(
                        resources.getColor(R.color.white),
                        PorterDuff.Mode.SRC_ATOP
                )
                else -> drawable.setColorFilter(
                        resources.getColor(R.color.colorPrimary),
                        PorterDuff.Mode.SRC_ATOP
                )
            }

            // Zero width with weight 1 splits the row's width equally among all dots.
            val layoutParams = LinearLayout.LayoutParams(
                    0,
                    LayoutParams.WRAP_CONTENT,
                    1f
            )

            layoutParams.gravity = Gravity.CENTER

            val container = FrameLayout(context)

            container.layoutParams = layoutParams

            val innerViewLayoutParams = FrameLayout.LayoutParams(
                    dotSize,
                    dotSize
            )

            innerViewLayoutParams.gravity = Gravity.CENTER

            val innerView = ImageView(context)

            innerView.setImageDrawable(drawable)

            innerView.layoutParams = innerViewLayoutParams

            container.addView(innerView)

            addView(container)
        }

        // Zero or one state hides the indicator. Two or more show it.
        if (stateList.size <= 1) {
            this.hide()
        } else {
            this.show()
        }
    }
}
