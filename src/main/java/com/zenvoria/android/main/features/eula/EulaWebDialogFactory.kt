/*
 * Builds the fullscreen terms-of-use dialog for the sign-up flow. It fills the dialog's views from
 * the layout and picks its labels from one of two string sources. It loads the key's HTML body
 * into the web view and sends a screen-view analytics event before returning. Both buttons step
 * the Flow history back and then dismiss the dialog. Any runtime failure while building is logged
 * and answered with an empty Dialog, so callers always get a non-null result.
 */
package com.zenvoria.android.main.features.eula

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.data.analytics.AnalyticsBus
import com.zenvoria.android.main.data.analytics.AnalyticsEvent
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.features.login.continueaccountsetup.ContinueAccountSetup
import com.zenvoria.android.main.flow.activity.PatientSignUpActivity
import com.zenvoria.android.main.flow.dialog.DialogFactory

import flow.Flow

class EulaWebDialogFactory : DialogFactory<EulaWebDialogKey> {
    override fun dialog(container: ViewGroup, incoming: Context, key: EulaWebDialogKey): Dialog {
        val analyticsBus = AnalyticsBus.instance
        try {
            // The context must hand back the sign-up activity under this service name. A null or
            // wrong-type result throws here, and control falls to the catch blocks below.
            val activity = incoming.getSystemService("PatientSignUpActivity") as PatientSignUpActivity
            val dialogLayout = activity.layoutInflater.inflate(R.layout.dialog_eula, null)
            val dialog = AlertDialog.Builder(incoming, android.R.style.Theme_NoTitleBar_Fullscreen)
                    .setView(dialogLayout)
                    .setCancelable(true)
                    .create()
            val webView = dialogLayout.findViewById<WebView>(R.id.fullscreen_web_view)
            val instructions = dialogLayout.findViewById<TextView>(R.id.fullscreen_web_view_instructions)
            val closeButton = dialogLayout.findViewById<Button>(R.id.fullscreen_web_view_close_button)
            val doneButton = dialogLayout.findViewById<Button>(R.id.fullscreen_web_view_done_button)
            var closeString: String?
            var instructionString: String?
            var doneString: String?
            if (ContinueAccountSetup.isContinueSetupInProgress) {
                closeString = PostSignUpDataHolder.getString(activity, "close")
                instructionString = PostSignUpDataHolder.getString(activity, "terms_of_use_with_capital")
                doneString = PostSignUpDataHolder.getString(dialogLayout.context, "done")
            } else {
                closeString = activity.getString(R.string.close)
                instructionString = activity.getString(R.string.terms_of_use_with_capital)
                doneString = activity.getString(R.string.done)
            }

            doneButton.text = doneString
            closeButton.text = closeString
            instructions.text = instructionString
            // Close and Done act the same. onDismissButtonClicked pops the Flow screen first and
            // only then dismisses the dialog.
            closeButton.setOnClickListener { onDismissButtonClicked(incoming, dialog) }
            doneButton.setOnClickListener { onDismissButtonClicked(incoming, dialog) }
            // A null, empty or whitespace-only body leaves the web view blank. body() is a call,
            // so its result is read again and null-checked before use.
            if (!key.body().isNullOrBlank()) {
                val body = key.body()
                if (body != null) {
                    webView?.settings?.allowFileAccess = true
                    // The HTML is loaded as inline data with no base URL and no history URL.
                    webView?.loadDataWithBaseURL(null, body, "text/html", "UTF-8", null)
                }
            }
            // The view event is sent each time a dialog is built successfully, not when the user
            // closes it.
            val eventThatOccurred = AnalyticsEvent(AnalyticsEvent.Types.UserViewScreen,
                    AnalyticsEvent.Types.UserViewScreen.Subtypes.TERMS_OF_USE)
            analyticsBus.send(eventThatOccurred)
            return dialog
        } catch (tce: TypeCastException) {
            this.logger().w("Absorbed TypeCastException described by AN-94 $tce")
        } catch (re: RuntimeException) {
            this.logger().w("Absorbed RuntimeException described by AN-94 $re")
        }
        // Reached only after one of the exceptions above. The returned Dialog has no layout, text
        // or listeners.
        this.logger().e("EulaWebdialogFactory.dialog() Returning known-bad Dialog object!")
        return Dialog(incoming)

    }

    /**
     * Takes the incoming context because Flow resolves its history from it.
     */
    private fun onDismissButtonClicked(contextWrapper: Context, dialog: AlertDialog) {
        Flow.get(contextWrapper).goBack()
        dialog.dismiss()
    }
}
