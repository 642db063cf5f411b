@file:JvmName("ConstraintInstructionsKt")

package com.zenvoria.android.main.app

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/**
 * Performs all of the constraint operations specified.
 *
 * eg.
 *val newButtonID = XYZ
 * scrollView.updateConstraints(listOf(
 *      ConnectConstraint(newButtonID, ConstraintSet.TOP, button, ConstraintSet.BOTTOM),
 *      ConnectConstraint(newButtonID, ConstraintSet.END, button, ConstraintSet.END),
 *      ConnectConstraint(newButtonID, ConstraintSet.START, button, ConstraintSet.START),
 *      DisconnectConstraint(button, ConstraintSet.TOP)
 * ))
 */
fun ConstraintLayout.updateConstraints(instructions: List<ConstraintInstructions>) {
    // Cloning the layout's current constraints means only the listed sides change; a new empty set
    // would drop all the others.
    val set = ConstraintSet()
    set.clone(this)

    // Instructions run in list order, so a later instruction on the same side overrides an earlier
    // one.
    instructions.forEach { instruction ->
        if (instruction is ConnectConstraint) {
            set.connect(
                instruction.startID,
                instruction.startSide,
                instruction.endID,
                instruction.endSide
            )
        }
        if (instruction is DisconnectConstraint) {
            set.clear(instruction.startID, instruction.startSide)
        }
    }

    // Nothing moves on screen until applyTo runs; an empty list reapplies the cloned constraints
    // unchanged.
    set.applyTo(this)
}
