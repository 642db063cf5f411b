/*
 * Builds a confirmation dialog from a ConfirmationKey, reusing the AppVersionScreen layout for
 * title, message and buttons. The key's callback is chosen in order: the key's own callback, then
 * the one stored under "CONFIRMATION" in the activity's nonConfig map, then a no-op. The chosen
 * callback is stored back in that map while the dialog is open and removed when it is dismissed.
 * Both accept buttons report true and the close button reports false, each passing the key's extra
 * text.
 */
package com.zenvoria.android.main.features.confirmation

import android.app.Dialog
import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog

import com.zenvoria.android.main.R
import com.zenvoria.android.main.data.network.values.GlobalAppData
import com.zenvoria.android.main.features.app_version.AppVersionScreen
import com.zenvoria.android.main.flow.activity.PatientSignUpActivity
import com.zenvoria.android.main.flow.dialog.DialogFactory
import com.zenvoria.android.util.Helper

class ConfirmationDialogFactory : DialogFactory<ConfirmationKey> {

    override fun dialog(
        container: ViewGroup,
        incoming: Context,
        key: ConfirmationKey
    ): Dialog = dialog(incoming, key)

    /**
     * Serves both the DialogFactory override and direct callers that have no container.
     */
    fun dialog(
        incoming: Context,
        key: ConfirmationKey
    ): Dialog {
        // by default the callback does nothing,
        // so for it to work callback should be passed via key

        val activity = incoming.getSystemService("PatientSignUpActivity") as PatientSignUpActivity?
        val inflater = LayoutInflater.from(incoming)
        val view = inflater.inflate(R.layout.screen_app_version, null) as AppVersionScreen

        view.run {
            titleTv.setText(key.title())
            messageTv.setText(key.message())
            messageTv.movementMethod = LinkMovementMethod.getInstance()

            // on Kindle and Windows, insert a "+" before the support phone number
            if (Helper.isKindle() || Helper.isWindows()) {
                try {
                    // A null message, or a number that does not occur in it (indexOf gives -1 and
                    // substring throws), ends up in the empty catch, which leaves the unmodified
                    // text shown.
                    val origMsg = key.message()!!
                    val supportPhoneNumber = GlobalAppData.instance.appData?.supportPhoneNumber
                    if (supportPhoneNumber != null) {
                        val numberIndex = origMsg.indexOf(supportPhoneNumber)
                        // For example, message "Call 100" with number "100" gives index 5 and
                        // "Call +100".
                        val msg = origMsg.substring(0, numberIndex) + "+" + origMsg.substring(numberIndex)
                        messageTv.setText(msg)
                    }
                } catch (e: Exception) { }
            }

            installBtnRound.setText(key.acceptText())
            closeBtn.setText(key.declineText())

            // non-cancelable: show only the rectangular accept button
            if (key.cancelable().not()) {
                closeBtn.visibility = View.GONE
                buttonsContainer.setPadding(0,0,0,0)
                installBtnRound.visibility = View.GONE
                installBtnRect.setText(key.acceptText())
                installBtnRect.visibility = View.VISIBLE
            }
        }

        if (key.callback == null)
            key.callback = activity?.nonConfig?.get("CONFIRMATION") as ConfirmationCallback?

        if (key.callback == null)
            key.callback = object : ConfirmationCallback {
                override fun confirm(context: Context, yes: Boolean, info: String?) {}
            }

        activity?.nonConfig?.put("CONFIRMATION", key.callback)

        val dialog = AlertDialog.Builder(incoming)
            .setView(view)
            .setOnDismissListener { activity?.nonConfig?.remove("CONFIRMATION") }
            .setCancelable(key.cancelable())
            .create()

        view.installBtnRound.setOnClickListener {
            key.callback.confirm(incoming, true, key.extraText())
            dialog.dismiss()
        }

        view.installBtnRect.setOnClickListener {
            key.callback.confirm(incoming, true, key.extraText())
            dialog.dismiss()
        }

        view.closeBtn.setOnClickListener {
            key.callback.confirm(incoming, false, key.extraText())
            // cancel() also dismisses, so the dismiss listener clears the registry entry on this
            // path as well.
            dialog.cancel()
        }

        return dialog
    }
}
