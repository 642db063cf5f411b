/*
 * Builds and shows a non-cancelable AlertDialog holding the loading layout for a LoadingKey, and
 * returns it already visible.
 */
package com.zenvoria.android.main.features.loading

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.flow.dialog.DialogFactory

class LoadingDialogFactory : DialogFactory<LoadingKey> {
    override fun dialog(container: ViewGroup,
                        incoming: Context,
                        key: LoadingKey): Dialog {

        // setCancelable(false) stops back presses and outside touches from dismissing it. The key
        // appears only in the log line.
        val dialog = AlertDialog.Builder(incoming)
                .setCancelable(false)
                .setView(R.layout.screen_loading)
                .create()
        logger().d("Showing loading dialog from context $incoming with key $key")
        dialog.show()
        // The ?. call skips this when window is null. Otherwise the transparent background leaves
        // only the layout's own content visible.
        dialog.window
                ?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }
}
