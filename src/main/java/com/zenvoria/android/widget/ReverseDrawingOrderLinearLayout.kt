/*
 * Lays children out like a plain LinearLayout but draws them in reverse order, so earlier children
 * paint over later ones; every constructor ends in one that enables custom drawing order, which
 * makes the override below take effect.
 */
package com.zenvoria.android.widget

import android.annotation.TargetApi
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class ReverseDrawingOrderLinearLayout : LinearLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        isChildrenDrawingOrderEnabled = true
    }
    @TargetApi(21)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        isChildrenDrawingOrderEnabled = true
    }

    override fun getChildDrawingOrder(childCount: Int, i: Int): Int {
        // With 3 children, drawing pass 0 returns child 2 and pass 2 returns child 0.
        return childCount - i - 1
    }
}
