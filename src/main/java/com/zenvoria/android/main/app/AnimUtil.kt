/*
 * Both functions change a view's height through a custom Animation that rewrites
 * layoutParams.height on every frame and calls requestLayout. willChangeBounds returning true
 * tells the framework that the bounds move. On the last frame each function resets the height to
 * WRAP_CONTENT, so later content changes resize the view normally.
 */
package com.zenvoria.android.main.app

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * Expands or collapses a view by animating its height.
 */
object AnimUtil {

    /**
     * Shows view and grows it from zero to its wrapped height over duration milliseconds.
     */
    fun expand(view: View, duration: Long) {
        // Measuring at the parent's exact width with an unspecified height gives the height the
        // view wants when wrapped. This needs the parent to be a View that has already been laid
        // out.
        val widthSpec = View.MeasureSpec.makeMeasureSpec((view.parent as View).width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(widthSpec, heightSpec)
        val targetHeight = view.measuredHeight

        // The height is set to zero before the view becomes VISIBLE, so the first frame starts
        // from nothing.
        view.layoutParams.height = 0
        view.visibility = View.VISIBLE
        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                view.layoutParams.height =
                    if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT
                    else (targetHeight * interpolatedTime).toInt()
                view.requestLayout()
            }

            override fun willChangeBounds() = true
        }
        animation.duration = duration
        view.startAnimation(animation)
    }

    /**
     * Shrinks view from its current height to zero over duration milliseconds, then hides it.
     */
    fun collapse(view: View, duration: Long) {
        val initialHeight = view.measuredHeight
        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                if (interpolatedTime == 1f) {
                    view.visibility = View.GONE
                    view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    // Example: with initialHeight 200, an interpolatedTime of 0.25 gives 200 - 50
                    // = 150.
                    view.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                }
                view.requestLayout()
            }

            override fun willChangeBounds() = true
        }
        animation.duration = duration
        view.startAnimation(animation)
    }
}
