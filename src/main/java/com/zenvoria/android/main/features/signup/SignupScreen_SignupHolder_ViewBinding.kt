/*
 * Binds the holder's scroll body and scroll button by id. If either view is missing or has the
 * wrong type, it fails with the field's name.
 */
package com.zenvoria.android.main.features.signup

import android.view.View
import androidx.core.widget.NestedScrollView
import butterknife.Unbinder
import butterknife.internal.Utils
import com.zenvoria.android.main.R
import com.google.android.material.floatingactionbutton.FloatingActionButton

// ButterKnife finds this binding by the holder's class name
class `SignupScreen$SignupHolder_ViewBinding`(target: SignupScreen.SignupHolder, view: View) : Unbinder {
    private var target: SignupScreen.SignupHolder? = target

    init {
        target.scrollBody = Utils.findRequiredViewAsType(view, R.id.signup_body, "field 'scrollBody'", NestedScrollView::class.java)
        target.scrollButton = Utils.findRequiredViewAsType(view, R.id.signup_scroll_button, "field 'scrollButton'", FloatingActionButton::class.java)
    }

    /**
     * Only clears the target reference, so a second call throws.
     */
    override fun unbind() {
        this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
    }
}
