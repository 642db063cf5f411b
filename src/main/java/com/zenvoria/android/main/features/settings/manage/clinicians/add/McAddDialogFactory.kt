/*
 * Builds the cancelable AlertDialog shown for a McAddKey from the manage_clinicians_add layout;
 * none of the key's fields are read here.
 */
package com.zenvoria.android.main.features.settings.manage.clinicians.add

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog

import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.topMain
import com.zenvoria.android.main.flow.DialogScreen
import com.zenvoria.android.main.flow.dialog.DialogFactory

import flow.Flow

class McAddDialogFactory : DialogFactory<McAddKey> {
    override fun dialog(container: ViewGroup, incoming: Context, key: McAddKey): Dialog {
        return AlertDialog.Builder(incoming)
                .setCancelable(true)
                .setView(R.layout.manage_clinicians_add)
                .setOnCancelListener{
                    // Cancelling sets Flow to a DialogScreen built from history.topMain() with
                    // null as its second argument, so navigation state changes along with the
                    // closed window.
                    val flow = Flow.get(incoming)
                    flow.set(DialogScreen(flow.history.topMain(), null))
                }
                .create()
    }
}
