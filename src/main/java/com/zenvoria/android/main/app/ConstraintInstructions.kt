package com.zenvoria.android.main.app

/**
 * Marker for constraint operations understood by updateConstraints.
 * Supported by:
 * - @ConnectConstraint
 * - @DisconnectConstraint
 */
interface ConstraintInstructions
