package com.zenvoria.android.main.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewAnimator

/**
 * A ViewAnimator whose shown child is chosen by the child's view id instead of its index.
 */
class BetterViewAnimator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewAnimator(context, attrs) {

    /**
     * The id of the child on show. Setting an id that no child has throws
     * IllegalArgumentException.
     */
    var displayedChildId: Int
        get() = getChildAt(displayedChild).id
        set(id) {
            if (displayedChildId == id) return
            for (i in 0 until childCount) {
                if (getChildAt(i).id == id) {
                    displayedChild = i
                    return
                }
            }
            throw IllegalArgumentException("No view with ID " + resources.getResourceEntryName(id))
        }
}
