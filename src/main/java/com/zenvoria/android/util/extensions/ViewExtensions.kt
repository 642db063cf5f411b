package com.zenvoria.android.util.extensions

import android.view.View
import com.zenvoria.android.util.ViewUtils

/**
 * Horizontal offset between this view's on-screen position and its absolute position
 */
fun View.calculateCameraOffset(): Float {
    // Index 0 receives the on-screen x, index 1 the y.
    val location = IntArray(2)

    this.getLocationOnScreen(location)

    val absolutePositionX = ViewUtils.getAbsoluteViewX(this)

    // Example: screen x 150, absolute x 100 gives 50.
    return location[0] - absolutePositionX.toFloat()
}
