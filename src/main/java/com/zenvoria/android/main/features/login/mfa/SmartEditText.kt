package com.zenvoria.android.main.features.login.mfa

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import androidx.appcompat.widget.AppCompatEditText

/**
 * One-digit code field. Soft keyboards delete by deleteSurroundingText rather than by a Backspace
 * key event, so that is turned into a Backspace key event here and reaches the key listener set
 * with setSoftKeyListener, as a hardware Backspace does.
 */
class SmartEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

    fun setSoftKeyListener(listener: OnKeyListener) {
        setOnKeyListener(listener)
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        val connection = super.onCreateInputConnection(outAttrs) ?: return null
        return object : InputConnectionWrapper(connection, true) {
            override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
                if (beforeLength == 1 && afterLength == 0) {
                    return sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)) &&
                            sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
                }
                return super.deleteSurroundingText(beforeLength, afterLength)
            }
        }
    }
}
