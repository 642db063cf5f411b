/*
 * Applies the horizontal slide only to each screen's signup_body view, so the rest of both screens
 * is not animated.
 */
package com.zenvoria.android.main.flow.segue

import android.animation.Animator
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import com.zenvoria.android.main.R
import flow.Direction

class SignupHorizontalTranslation : Segue {

    override fun anchor(@IdRes anchor: Int) {
        throw UnsupportedOperationException()
    }

    /**
     * Both screens must contain R.id.signup_body, or the !! throws.
     */
    override fun animator(parent: ViewGroup, from: View, to: View, direction: Direction): Animator =
            HorizontalTranslation().animator(parent,
                    from.findViewById<View>(R.id.signup_body)!!,
                    to.findViewById<View>(R.id.signup_body)!!,
                    direction)
}
