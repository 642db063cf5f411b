/*
 * Builds a circular-reveal animation that shows one screen over another. anchor() stores an
 * optional view id, and animator() later uses it to centre the circle on that view; with no id,
 * the circle is centred on the revealed view. While the reveal runs, both views get the window
 * background colour, and they go back to no background when it ends.
 */
package com.zenvoria.android.main.flow.segue

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.zenvoria.android.main.R
import flow.Direction
import kotlin.math.max

class CircularReveal : Segue {

    /**
     * Layout id of the anchor view, set through anchor(); null means the reveal is centred on the
     * revealed view.
     */
    var anchor: Int? = null

    override fun anchor(anchor: Int) {
        this.anchor = anchor
    }

    override fun animator(parent: ViewGroup, from: View, to: View, direction: Direction): Animator {
        val reversed = direction == Direction.BACKWARD

        val anchor = if (this.anchor == null) parent.findViewWithTag<View>(ANCHOR) else parent.findViewById<View>(this.anchor!!)

        // Going back, the outgoing view is revealed or hidden over the incoming one; going
        // forward, the incoming view is. Either way it must be drawn on top.
        val transition = if (reversed) from else to
        parent.bringChildToFront(transition)

        val cx: Int
        val cy: Int
        val start: Float
        val end: Float

        if (this.anchor == null) {
            cx = transition.width / 2
            cy = transition.height / 2
            start = 0f
            // Half the diagonal reaches every corner. For example, a 600×800 view gives cx 300, cy
            // 400 and an end radius of 500.
            end = Math.hypot(cx.toDouble(), cy.toDouble()).toFloat()
        } else {
            val transitionLoc = IntArray(2)
            val anchorLoc = IntArray(2)

            transition.getLocationInWindow(transitionLoc)
            anchor.getLocationInWindow(anchorLoc)

            val anchorCenterX = anchor.width / 2
            val anchorCenterY = anchor.height / 2

            // Moves the anchor's centre into the revealed view's coordinates, clamped so it is
            // never left of or above that view's origin.
            cx = max(0, anchorLoc[0] + anchorCenterX - transitionLoc[0])
            cy = max(0, anchorLoc[1] + anchorCenterY - transitionLoc[1])

            // Uses the wider horizontal side with the top and bottom heights. For example, width
            // 400, height 600, cx 100 and cy 150 give hypot(300,150)≈335 and hypot(300,450)≈541,
            // so the radius is about 541.
            val hypotTop = Math.hypot(max(cx, transition.width - cx).toDouble(), cy.toDouble()).toFloat()
            val hypotBottom = Math.hypot(max(cx, transition.width - cx).toDouble(), (transition.height - cy).toDouble()).toFloat()

            // The radius is the largest distance from the centre to any corner of the view.
            val radius = max(hypotTop, hypotBottom)

            if (reversed) {
                // reverse
                start = radius
                end = 0f
            } else {
                start = 0f
                end = radius
            }

        }

        val duration = parent.context.resources.getInteger(R.integer.long_anim).toLong()

        val reveal = ViewAnimationUtils.createCircularReveal(transition, cx, cy, start, end)
        val animator = AnimatorSet()
        animator.play(reveal)
        animator.interpolator = FastOutSlowInInterpolator()
        animator.duration = duration
        animator.addListener(object : AnimatorListenerAdapter() {

            override fun onAnimationStart(a: Animator) {
                // The window background colour is applied to both views at the start, and
                // onAnimationEnd clears it again.
                val windowColor = ContextCompat.getColor(parent.context, R.color.windowBackground)
                from.setBackgroundColor(windowColor)
                to.setBackgroundColor(windowColor)
            }

            override fun onAnimationEnd(a: Animator) {
                to.setBackgroundDrawable(null)
                from.setBackgroundDrawable(null)
                // The listener removes itself, so a restarted animator does not repeat the
                // background changes.
                animator.removeListener(this)
            }
        })
        return animator
    }

    companion object {
        /**
         * Tag that animator() looks for in the parent when no anchor id has been set.
         */
        const val ANCHOR = "ANCHOR"
    }
}
