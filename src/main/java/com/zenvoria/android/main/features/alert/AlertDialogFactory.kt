/*
 * Builds an AlertDialog for an AlertKey and keeps the key's callback in the activity's nonConfig
 * map under "ALERT". Cancelling, through the neutral button or, when cancelable, the back key,
 * calls the callback. Dismissal clears the map entry and moves Flow back.
 */
package com.zenvoria.android.main.features.alert

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.zenvoria.android.main.flow.activity.PatientSignUpActivity
import com.zenvoria.android.main.flow.dialog.DialogFactory
import flow.Flow

class AlertDialogFactory : DialogFactory<AlertKey> {
    override fun dialog(container: ViewGroup, incoming: Context, key: AlertKey): Dialog {

        val activity = incoming.getSystemService("PatientSignUpActivity") as PatientSignUpActivity
        // A key that arrives without a callback takes the one stored by an earlier dialog, if
        // there is one.
        if (key.callback == null) {
            key.callback = activity.nonConfig["ALERT"] as? AlertCallback
        }
        activity.nonConfig["ALERT"] = key.callback

        val dialogBuilder = AlertDialog.Builder(incoming)
            .setTitle(key.title())
            .setNeutralButton(key.cancelString()) { dialog, _ -> dialog.cancel() }
            .setOnCancelListener {
                key.callback?.closed(incoming)
                it.dismiss()
            }
            .setOnDismissListener {
                activity.nonConfig.remove("ALERT")
                // This runs after every dismissal, including one that follows a cancel, so the
                // alert's key always leaves the Flow history.
                Flow.get(incoming).goBack()
            }
            .setCancelable(key.cancelable())

        val message = key.message()
        if (!message.isNullOrBlank()) {
            dialogBuilder.setMessage(key.message())
        }
        return dialogBuilder.create()
    }
}
