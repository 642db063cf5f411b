package com.zenvoria.android.main.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar

class CtToolbar : Toolbar {

    // Toolbar keeps its logo view in a private field, so it is read by reflection
    private val mLogoViewField = try {
        // superclass is Toolbar only when this exact class is used; for a subclass the lookup
        // fails and the field is null.
        javaClass.superclass?.getDeclaredField("mLogoView")
    } catch (e: Exception) {
        null
    }?.also { it.isAccessible = true }

    /**
     * Returns null when the field could not be found.
     */
    @Throws(IllegalAccessException::class)
    fun mLogoView(): ImageView? = mLogoViewField?.get(this) as? ImageView

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}
