/*
 * Builds and shows the help dialog on demand, and keeps no state between calls.
 */
package com.zenvoria.android.main.features.help

import android.content.Context

import androidx.appcompat.app.AlertDialog

import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.logger

class HelpDialogFactory {
  /**
   * A null neutral-button listener still lets the button close the dialog, because AlertDialog
   * buttons dismiss it by default.
   */
  fun showHelpDialog(context: Context) {
    this.logger().d("showing help dialog")

    AlertDialog.Builder(context)
        .setTitle(R.string.title_help)
        .setView(R.layout.help_screen)
        .setNeutralButton(R.string.action_dismiss, null)
        .show()
  }
}
