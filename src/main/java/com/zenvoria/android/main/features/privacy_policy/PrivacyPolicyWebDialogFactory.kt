/*
 * Builds the full-screen privacy-policy dialog for Flow navigation, filling a web view with the
 * HTML body carried by the key. The title and button labels come from PostSignUpDataHolder while
 * account setup is being continued, and from app string resources otherwise. Both buttons go back
 * one Flow step and then dismiss the dialog. An analytics screen-view event is sent only when the
 * dialog is built without error. If a runtime exception occurs while building, it is logged and a
 * bare Dialog with no content is returned instead.
 */
package com.zenvoria.android.main.features.privacy_policy

import android.app.Dialog
import android.content.Context
import android.view.View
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

import kotlin.TypeCastException

class PrivacyPolicyWebDialogFactory : DialogFactory<PrivacyPolicyWebDialogKey> {
    override fun dialog(container: ViewGroup, incoming: Context, key: PrivacyPolicyWebDialogKey): Dialog {
        val bus = AnalyticsBus.instance
        // The activity is looked up as a named system service of the incoming context; this lookup
        // and the inflate run before the try block, so exceptions from them reach the caller.
        val activity: PatientSignUpActivity = incoming.getSystemService("PatientSignUpActivity") as PatientSignUpActivity
        val textEntryView: View = activity.layoutInflater.inflate(R.layout.dialog_eula, null)
        try {
            val dialog = AlertDialog.Builder(incoming, android.R.style.Theme_NoTitleBar_Fullscreen)
                .setView(textEntryView)
                .setCancelable(true)
                .create()
            // Only the web view may be missing; the other three are declared non-null, so a
            // missing one throws NullPointerException, which the RuntimeException handler catches.
            val webView: WebView? = textEntryView.findViewById<WebView>(R.id.fullscreen_web_view)
            val childInstructionsTextView: TextView = textEntryView.findViewById<TextView>(R.id.fullscreen_web_view_instructions)
            val closeButton: Button = textEntryView.findViewById<Button>(R.id.fullscreen_web_view_close_button)
            val doneButton: Button = textEntryView.findViewById<Button>(R.id.fullscreen_web_view_done_button)
            // Read once so the title and both button labels all come from the same source.
            val continueSetupInProgress = ContinueAccountSetup.isContinueSetupInProgress
            val postSignUpTitleText = if(continueSetupInProgress) {
                PostSignUpDataHolder.getString(textEntryView.context, "privacy_policy")
            } else {
                activity.getString(R.string.privacy_policy)
            }
            val postSignUpCloseButton = if(continueSetupInProgress) {
                PostSignUpDataHolder.getString(textEntryView.context, "close")
            } else {
                activity.getString(R.string.close)
            }
            val postSignUpDoneButton = if(continueSetupInProgress) {
                PostSignUpDataHolder.getString(textEntryView.context, "done")
            } else {
                activity.getString(R.string.done)
            }
            childInstructionsTextView.text = postSignUpTitleText
            closeButton.text = postSignUpCloseButton
            doneButton.text = postSignUpDoneButton
            closeButton.setOnClickListener {
                onDismissButtonClicked(incoming, dialog)
            }
            doneButton.setOnClickListener {
                onDismissButtonClicked(incoming, dialog)
            }
            // A null or blank body leaves the web view empty; with a null base URL, the HTML is
            // loaded without a base address.
            key.body()?.takeIf {!it.isBlank()}?.also { contentToLoad ->
                webView?.loadDataWithBaseURL(null, contentToLoad, "text/html", "UTF-8", null)
            }
            bus.send(AnalyticsEvent(AnalyticsEvent.Types.UserViewScreen, AnalyticsEvent.Types.UserViewScreen.Subtypes.PRIVACY_POLICY))
            return dialog
        }
        catch (e: TypeCastException) {
            // TypeCastException is a subclass of RuntimeException, so it has to be caught before
            // the broader handler below.
            this.logger().w("Absorbed TypeCastException described by AN-94 ${e}")
        }
        catch (e: RuntimeException) {
            this.logger().w("Absorbed RuntimeException described by AN-94 ${e}")
        }
        // fallback when building the dialog threw
        this.logger().e("PrivacyPolicyWebDialogFactory.dialog() Returning known-bad Dialog object!")
        // This bare dialog has no view or buttons, and no analytics event is sent for it.
        return Dialog(incoming)
    }

    private fun onDismissButtonClicked(context: Context, dialog: AlertDialog) {
        // Both buttons share this path: the Flow history is popped before the dialog is removed.
        Flow.get(context).goBack()
        dialog.dismiss()
    }
}
