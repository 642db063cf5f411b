/*
 * Builds the AlertDialog for the clinician choice from the layout. When the dialog is cancelled,
 * it moves Flow to a DialogScreen built from the history's topMain key with a null second
 * argument.
 */
package com.zenvoria.android.main.features.settings.manage.clinicians.choose

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.topMain
import com.zenvoria.android.main.flow.DialogScreen
import com.zenvoria.android.main.flow.dialog.DialogFactory
import flow.Flow

class McChooseDialogFactory : DialogFactory<McChooseKey> {
    override fun dialog(container: ViewGroup, incoming: Context, key: McChooseKey): Dialog {
        val dialog: AlertDialog = AlertDialog.Builder(incoming)
                .setView(R.layout.manage_clinicians_choose)
                .create()

        // Flow is looked up once from the incoming context, and the cancel listener then captures
        // that instance.
        val flow = Flow.get(incoming)

        dialog.setOnCancelListener { dialog ->
            flow.set(DialogScreen(flow.history.topMain(), null))
        }

        return dialog
    }
}
