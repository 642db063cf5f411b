/*
 * Chainable Snackbar helpers that set the message and action text colors and return the same
 * Snackbar, so they can follow make() in one expression.
 */
package com.zenvoria.android.main.app

import android.widget.TextView
import com.zenvoria.android.main.R
import com.google.android.material.snackbar.Snackbar

/**
 * Set the text color of the snackbar.
 */
fun Snackbar.withTextColor(color: Int): Snackbar {
    // Finds the message TextView by id inside the snackbar's layout and recolors it directly.
    view.findViewById<TextView>(R.id.snackbar_text).setTextColor(color)
    return this
}

fun Snackbar.withActionTextColor(color: Int): Snackbar {
    setActionTextColor(color)
    return this
}
