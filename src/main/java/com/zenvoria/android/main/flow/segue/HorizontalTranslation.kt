/*
 * Slides screens sideways. Going forward, the outgoing view moves off to the left while the
 * incoming one enters from the right, and going back mirrors both movements. The two animations
 * share one duration and interpolator and run together in one set.
 */
package com.zenvoria.android.main.flow.segue

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import flow.Direction

class HorizontalTranslation : Segue {

    override fun anchor(@IdRes anchor: Int) {
        throw UnsupportedOperationException()
    }

    override fun animator(parent: ViewGroup, from: View, to: View, direction: Direction): Animator {
        val reversed = direction == Direction.BACKWARD

        // With width 1080, forward ends from at −1080 and starts to at +1080; backward ends from
        // at +1080 and starts to at −1080.
        val distanceOut = if (reversed) from.width else -from.width
        val distanceIn = if (reversed) -to.width else to.width

        val duration = parent.resources.getInteger(android.R.integer.config_longAnimTime).toLong()

        val interp = FastOutSlowInInterpolator()
        // Only an end value is given, so the outgoing slide starts from the view's current
        // translation.
        val animOut = ObjectAnimator.ofFloat(from, View.TRANSLATION_X, distanceOut.toFloat())
        animOut.interpolator = interp
        animOut.duration = duration

        val animIn = ObjectAnimator.ofFloat(to, View.TRANSLATION_X, distanceIn.toFloat(), 0f)
        animIn.interpolator = interp
        animIn.duration = duration

        val animator = AnimatorSet()
        animator.duration = duration
        animator.play(animOut).with(animIn)
        return animator
    }
}
