/*
 * A one-method callback interface through which a CTTextView instance is handed over.
 */
package com.zenvoria.android.util

import com.zenvoria.android.widget.CTTextView

interface OnViewAddListener {
    fun add(ctTextView: CTTextView)
}
