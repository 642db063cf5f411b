package com.zenvoria.android.main.ui

import android.text.SpannableStringBuilder
import android.text.Spanned
import java.util.ArrayDeque
import java.util.Deque

/**
 * Builds styled text: a span pushed with pushSpan covers everything appended until the matching
 * popSpan.
 */
class Truss {

    private val builder = SpannableStringBuilder()
    private val stack: Deque<Span> = ArrayDeque()

    fun append(string: String): Truss {
        builder.append(string)
        return this
    }

    fun append(charSequence: CharSequence): Truss {
        builder.append(charSequence)
        return this
    }

    fun pushSpan(span: Any): Truss {
        stack.addLast(Span(builder.length, span))
        return this
    }

    /** Ends the most recently pushed span at the current end of the text. */
    fun popSpan(): Truss {
        val span = stack.removeLast()
        builder.setSpan(span.span, span.start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return this
    }

    /** The text so far, with every span still open ended at its end. */
    fun build(): CharSequence {
        while (!stack.isEmpty()) {
            popSpan()
        }
        return builder
    }

    private class Span(val start: Int, val span: Any)
}
