/*
 * Builds a report as HTML lines, each a label followed by a value in a colour tag, then joins them
 * with line breaks into one styled Spanned.
 */
package com.zenvoria.android.main.features.check_network

import android.text.Html
import android.text.Spanned

class CheckNetworkReport {
  var lines = emptyList<String>()

  fun append(text: String, value: String, valueColor: Int) {
    lines += text + " " + paintString(value, valueColor)
  }

  fun paintString(text: String, color: Int): String {
    // Masks off the alpha byte; for example, 0xFFFF0000 becomes "ff0000", giving the tag colour
    // #ff0000.
    return "<font color=#" + Integer.toHexString(color and 0x00FFFFFF) + ">" + text + "</font>"
  }

  fun generate(): Spanned {
    val text = lines.joinToString(separator = "<br>", prefix = "<html><body>", postfix = "</body></html>")
    return Html.fromHtml(text)
  }
}
