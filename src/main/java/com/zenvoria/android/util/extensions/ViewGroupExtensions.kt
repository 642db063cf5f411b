/*
 * Inflates a layout with this group as parent; with addToParent true, the returned view is this
 * group.
 */
package com.zenvoria.android.util.extensions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * inflate(R.layout.my_layout)
 */
fun ViewGroup.inflate(resource: Int, addToParent: Boolean = false): View {
    return LayoutInflater.from(context).inflate(resource, this, addToParent)
}
