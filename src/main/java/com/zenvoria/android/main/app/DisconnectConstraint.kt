package com.zenvoria.android.main.app

/**
 * Disconnects a view from another view
 */
data class DisconnectConstraint(
    val startID: Int,
    val startSide: Int
) : ConstraintInstructions
