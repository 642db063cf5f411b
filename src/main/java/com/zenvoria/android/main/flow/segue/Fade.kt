/*
 * Cross-fades two screens, fading the outgoing view out while the incoming one fades in, the same
 * way in either direction.
 */
package com.zenvoria.android.main.flow.segue

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import flow.Direction

class Fade : Segue {

    /**
     * A WithSegue entry that gives Fade an anchor makes segue() throw here.
     */
    override fun anchor(@IdRes anchor: Int) {
        throw UnsupportedOperationException()
    }

    override fun animator(parent: ViewGroup, from: View, to: View, direction: Direction): Animator {
        val max = 1f
        val min = 0f

        // Both directions start with from visible and to hidden.
        from.alpha = max
        to.alpha = min

        val duration = parent.resources.getInteger(android.R.integer.config_longAnimTime).toLong()
        val animator = AnimatorSet()

        // Each end value is 1 minus the start alpha set above, so from goes 1→0 and to goes 0→1.
        val animFrom = ObjectAnimator.ofFloat(from, View.ALPHA, from.alpha, max - from.alpha).setDuration(duration)
        val animTo = ObjectAnimator.ofFloat(to, View.ALPHA, to.alpha, max - to.alpha).setDuration(duration)

        animator.playTogether(animFrom, animTo)

        return animator
    }
}
