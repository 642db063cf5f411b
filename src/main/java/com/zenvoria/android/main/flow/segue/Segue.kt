/*
 * Defines the screen-change animation contract and chooses one from the annotations on the
 * incoming key's class. segue() reads WithSegues and keeps the entries whose from class matches
 * the outgoing key. It then builds the single match reflectively and passes on its anchor if one
 * was given.
 */
package com.zenvoria.android.main.flow.segue

import android.animation.Animator
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import com.zenvoria.android.main.app.climbToNotAutoValue
import flow.Direction

interface Segue {

    fun animator(parent: ViewGroup, from: View, to: View, direction: Direction): Animator

    /**
     * Gets a view id from a WithSegue anchor; implementations that cannot use one throw.
     */
    fun anchor(@IdRes anchor: Int)

}

fun segue(incomingKey: Any, outgoingKey: Any?): Segue? {
    if (outgoingKey == null) return null
    val klass = climbToNotAutoValue(incomingKey.javaClass)
    val outClass = climbToNotAutoValue(outgoingKey.javaClass)

    val withManySegues = klass.getAnnotation(WithSegues::class.java)

    if (withManySegues != null) {
        // An entry matches when its from class is the outgoing class or a supertype of it.
        val segues = withManySegues.segues.filterIsInstance<WithSegue>()
                .filter { it.from.java.isAssignableFrom(outClass) }

        when {
            // No match returns null, and more than one match is rejected.
            segues.size == 0 -> return null
            segues.size > 1 ->
                throw IllegalArgumentException("$incomingKey should only have one Segue from $outgoingKey")
            else -> {
                // newInstance requires an accessible no-argument constructor on the Segue class.
                val segue = segues[0].value.java.newInstance()
                val anchor = segues[0].anchor
                // Int.MIN_VALUE is the WithSegue default and means no anchor was given.
                if (anchor != Int.MIN_VALUE) segue.anchor(anchor)
                return segue
            }
        }
    }
    return null
}
