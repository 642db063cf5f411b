/*
 * Turns substrings of a TextView's current text into clickable links, each of which runs its own
 * callback. The text must already be set, because spans are placed by searching it.
 */
package com.zenvoria.android.main.app

import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

fun TextView.createLinks(vararg links: Pair<String, () -> Unit>) {
    val spannableString = SpannableString(text)

    for (link in links) {
        val clickable = object : ClickableSpan() {
            override fun onClick(view: View) {
                // Moving the selection to 0 clears the highlight left on the tapped link before
                // the callback runs.
                Selection.setSelection((view as TextView).text as Spannable, 0)
                view.invalidate()
                link.second()
            }
        }
        // Only the first occurrence is linked, and the substring must be present. For example,
        // with text "Read terms" and link "terms", the span covers indices 5 to 10.
        val startIndexOfLink = text.toString().indexOf(link.first)
        spannableString.setSpan(
                clickable, startIndexOfLink, startIndexOfLink + link.first.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    // ClickableSpans receive taps only when LinkMovementMethod is set.
    movementMethod = LinkMovementMethod.getInstance()

    setText(spannableString, TextView.BufferType.SPANNABLE);

}
