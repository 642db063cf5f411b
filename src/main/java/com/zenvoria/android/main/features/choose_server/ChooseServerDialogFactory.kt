/*
 * Builds the server-picker dialog, which shows the server-choice screen layout and leaves the
 * current screen on dismissal. The Done button calls cancel, so Done, back and outside taps all
 * reach the one cancel listener.
 */
package com.zenvoria.android.main.features.choose_server

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.zenvoria.android.main.R
import com.zenvoria.android.main.flow.dialog.DialogFactory

import flow.Flow

public class ChooseServerDialogFactory : DialogFactory<ChooseServerKey> {

    override fun dialog(container: ViewGroup, incoming: Context, key: ChooseServerKey): Dialog =
        AlertDialog.Builder(incoming)
            .setTitle(R.string.title_choose_server)
            .setView(R.layout.screen_choose_server)
            .setPositiveButton(R.string.done) { di, _ -> di.cancel() }
            .setOnCancelListener {
                // Runs on every dismissal path, so the navigation and the restart toast happen
                // once per close.
                Flow.get(incoming).goBack()
                Toast.makeText(incoming, R.string.toast_restart_app, Toast.LENGTH_LONG).show()
            }
            .setCancelable(true)
            .create()
}
