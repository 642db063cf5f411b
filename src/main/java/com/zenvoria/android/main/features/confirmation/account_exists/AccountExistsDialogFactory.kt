/*
 * Builds a cancelable "account exists" dialog from plain TextViews, with a Start and a Cancel
 * button. It resolves the callback from the key or from the activity's "CONFIRMATION" entry and
 * registers it there until dismissal. Start reports true, and any cancel (the button, back or an
 * outside touch) reports false.
 */
package com.zenvoria.android.main.features.confirmation.account_exists

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.zenvoria.android.main.R
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.features.confirmation.ConfirmationCallback
import com.zenvoria.android.main.flow.activity.PatientSignUpActivity
import com.zenvoria.android.main.flow.dialog.DialogFactory

class AccountExistsDialogFactory : DialogFactory<AccountExistsKey> {

    override fun dialog(
        container: ViewGroup,
        incoming: Context,
        key: AccountExistsKey
    ): Dialog {
        // The non-null cast throws if the context does not supply this service.
        val activity = incoming.getSystemService("PatientSignUpActivity") as PatientSignUpActivity

        if (key.callback == null)
            // The non-null cast throws when the map has no stored callback.
            key.callback = activity.nonConfig["CONFIRMATION"] as ConfirmationCallback

        if (key.callback == null)
            throw IllegalStateException("$key must have a callback")

        activity.nonConfig["CONFIRMATION"] = key.callback

        // Used as the title's top and bottom padding.
        val verticalMargin = incoming.resources
            .getDimension(R.dimen.horizontal_margin)
            .toInt()

        val customTitleTv = TextView(incoming).apply {
            setTextColor(Color.BLACK)
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(0, verticalMargin, 0, verticalMargin)
            setText(incoming.getString(R.string.account_exists_title))
            setTextSize(TypedValue.COMPLEX_UNIT_PX, incoming.resources.getDimension(R.dimen.text_size_title))
        }
        val messageTv = TextView(incoming).apply {
            setTextColor(Color.BLACK)
            gravity = Gravity.CENTER_HORIZONTAL
            setText(incoming.getString(R.string.account_exists_body))
            setTextSize(TypedValue.COMPLEX_UNIT_PX, incoming.resources.getDimension(R.dimen.text_size_subhead))
        }

        return AlertDialog.Builder(incoming).run {
            // Button labels are read through PostSignUpDataHolder with the activity, not from
            // Android resources.
            val yes = PostSignUpDataHolder.getString(activity, "start")
            val no = PostSignUpDataHolder.getString(activity, "cancel")

            setCustomTitle(customTitleTv)
            setView(messageTv)
            setPositiveButton(yes) { dg, which ->
                key.callback.confirm(incoming, true)
                dg.dismiss()
            }
            // cancel() fires the cancel listener below, so the callback is told false only there.
            setNeutralButton(no) { dg, _ -> dg.cancel() }
            setOnCancelListener { dg ->
                key.callback.confirm(incoming, false)
                dg.dismiss()
            }
            // This runs after every close, whether by accept or by cancel, so the registry entry
            // never outlives the dialog.
            setOnDismissListener {
                activity.nonConfig.remove("CONFIRMATION")
            }
            setCancelable(true)
            create()
        }
    }
}
