package com.zenvoria.android.main.ui

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout

/**
 * The app's text input layout; it can take the signup screens' field errors as an Errorable. A
 * null error clears the message.
 */
class CtTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextInputLayout(context, attrs), Errorable {

    override fun setError(error: CharSequence?) {
        super.setError(error)
    }
}
