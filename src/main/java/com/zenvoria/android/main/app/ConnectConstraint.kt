/*
 * Pairs one side of a view with one side of another view.
 */
package com.zenvoria.android.main.app

data class ConnectConstraint(
    val startID: Int,
    val startSide: Int,
    val endID: Int,
    val endSide: Int
) : ConstraintInstructions
