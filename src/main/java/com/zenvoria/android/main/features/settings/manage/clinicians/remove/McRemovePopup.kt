/*
 * Builds the cancelable remove-clinician dialog for McRemoveKey from the manage_clinicians_remove
 * layout. On cancel it resets Flow to a DialogScreen that keeps the top main key and has a null
 * dialog.
 */
package com.zenvoria.android.main.features.settings.manage.clinicians.remove

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog

import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.topMain
import com.zenvoria.android.main.flow.DialogScreen
import com.zenvoria.android.main.flow.dialog.DialogFactory

import flow.Flow

class McRemovePopup : DialogFactory<McRemoveKey> {

    override fun dialog(container: ViewGroup, incoming: Context, key: McRemoveKey): Dialog {
        // The Flow is taken from the container's context when the dialog is built, then used later
        // by the cancel listener.
        val flow = Flow.get(container.context)
        val dialog = AlertDialog.Builder(incoming)
                .setCancelable(true)
                .setView(R.layout.manage_clinicians_remove)
                .create()

        // Cancelling drops the dialog and keeps the current main screen
        dialog.setOnCancelListener {
            flow.set(DialogScreen(flow.history.topMain(), null))
        }
        return dialog
    }
}
