/*
 * Flips the incoming view into place around its vertical axis while the outgoing view turns away,
 * whatever the direction. Two sets start together: one rotates to from −180° to 0° and fades it in
 * late, and the other rotates from from 0° to 180° and fades it out early. As a result, the two
 * views swap visibility around the halfway point.
 */
package com.zenvoria.android.main.flow.segue

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.annotation.IdRes
import com.zenvoria.android.main.R
import flow.Direction

class LeftFlipIn : Segue {

    override fun anchor(@IdRes anchor: Int) {
        throw UnsupportedOperationException("Not supported")
    }

    override fun animator(parent: ViewGroup, from: View, to: View, direction: Direction): Animator {
        val duration = parent.context.resources.getInteger(R.integer.long_anim).toLong()
        val interp = AccelerateDecelerateInterpolator()


        // The view that flips in starts invisible and stays hidden until its delayed fade begins.
        // Both directions flip the incoming view in.
        to.alpha = 0f

        val firstHalfAnim = AnimatorSet()
        val firstHalfView = to
        val secondHalfView = from

        val firstHalfRotateBy = 180f

        val firstHalfObjAnim =
                ObjectAnimator.ofFloat(firstHalfView, View.ROTATION_Y, -firstHalfRotateBy, 0f).setDuration(duration)
        firstHalfObjAnim.interpolator = interp
        val firstHalfAlphaObjAnim =
                ObjectAnimator.ofFloat(firstHalfView, View.ALPHA, 0f, 1f).setDuration(duration)
        // The fade-in starts halfway through, so this set ends at 1.5× duration; with 500 ms, the
        // rotation ends at 500 ms and the fade runs from 250 to 750 ms.
        firstHalfAlphaObjAnim.startDelay = duration / 2
        firstHalfAnim.play(firstHalfObjAnim).with(firstHalfAlphaObjAnim)

        val secondHalfAnim = AnimatorSet()
        val secondHalfObjAnim =
                ObjectAnimator.ofFloat(secondHalfView, View.ROTATION_Y, 0f, firstHalfRotateBy)
        secondHalfObjAnim.duration = duration
        val secondHalfAlphaObjAnim =
                ObjectAnimator.ofFloat(secondHalfView, View.ALPHA, 1f, 0f).setDuration(duration)
        // This overrides the duration just set, so the fade-out finishes at half time while the
        // rotation runs for the full duration.
        secondHalfAlphaObjAnim.duration = duration / 2
        secondHalfAnim.play(secondHalfObjAnim).with(secondHalfAlphaObjAnim)

        val allOfIt = AnimatorSet()
        allOfIt.playTogether(firstHalfAnim, secondHalfAnim)
        return allOfIt
    }
}
