/*
 * Builds the alert dialog for McInitialKey by inflating the manage_clinicians_initial layout into
 * it. Cancelling the dialog calls goBack on the Flow found from the incoming context, which
 * removes this dialog's history entry.
 */
package com.zenvoria.android.main.features.settings.manage.clinicians.initial

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog

import com.zenvoria.android.main.R
import com.zenvoria.android.main.flow.dialog.DialogFactory

import flow.Flow

class McInitialDialogFactory : DialogFactory<McInitialKey> {

    override fun dialog(container: ViewGroup, incoming: Context, key: McInitialKey): Dialog {
        return AlertDialog.Builder(incoming)
                .setView(R.layout.manage_clinicians_initial)
                .setOnCancelListener {
                    Flow.get(incoming).goBack()
                }
                .create()
    }
}
