/*
 * Handles the user's answer to the app update dialog. An accept with non-null info logs an install
 * tap and opens the store; a decline logs a close tap. Opening the store tries a store app first,
 * then a web store page, and relaunches the sign-up activity if neither can be opened. The install
 * event's subtype comes from the shared AppVersionScreen.forceUpgrade flag, so that flag must be
 * set before the dialog is answered.
 */
package com.zenvoria.android.main.features.app_version

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log

import com.zenvoria.android.main.data.analytics.AnalyticsBus
import com.zenvoria.android.main.data.analytics.AnalyticsEvent
import com.zenvoria.android.main.features.confirmation.ConfirmationCallback
import com.zenvoria.android.main.flow.activity.PatientSignUpActivity
import com.zenvoria.android.util.Helper

class AppVersionCallback: ConfirmationCallback {

    val analyticsBus = AnalyticsBus.instance

    override fun confirm(context: Context, yes: Boolean, info: String?) {
        // An accept with null info does nothing, because the else branch only acts when yes is
        // false.
        if (yes && info!=null) {
            val subtype = if (AppVersionScreen.forceUpgrade) AnalyticsEvent.Types.UserTap.Subtypes.UPDATE_REQUIRED
            else AnalyticsEvent.Types.UserTap.Subtypes.UPDATE_AVAILABLE
            analyticsBus.send(
                AnalyticsEvent(
                    AnalyticsEvent.Types.UserTap, subtype, hashMapOf(
                        AnalyticsEvent.Data.ObjectType to "button",
                        AnalyticsEvent.Data.Object to "Install now"
                    )
                )
            )
            Bundle().putString(subtype.fbKeyName + "_install_now", "")
            navigateToAppStore(info, context)
        } else {
            if (!yes) {
                analyticsBus.send(
                    AnalyticsEvent(
                        AnalyticsEvent.Types.UserTap, AnalyticsEvent.Types.UserTap.Subtypes.UPDATE_AVAILABLE, hashMapOf(
                            AnalyticsEvent.Data.ObjectType to "button",
                            AnalyticsEvent.Data.Object to "Close"
                        )
                    )
                )
                Bundle().putString(AnalyticsEvent.Types.UserTap.Subtypes.UPDATE_AVAILABLE.fbKeyName + "_close","")
            }
        }
    }

    private fun navigateToAppStore(PLAY_STORE_URL: String, ctx: Context) {
        Log.d("AppVersion", "navigateToAppStore()...")
        val intent = if (Helper.isKindle() || Helper.isWindows()) Intent(Intent.ACTION_VIEW, Uri.parse(PLAY_STORE_URL))
        else {
            Intent(Intent.ACTION_VIEW).apply {
                setData(Uri.parse("market://$PLAY_STORE_URL"))
                setPackage("com.android.vending") // constrain to Google Play ONLY
            }
        }
        // NO_HISTORY keeps the store screen off the back stack, and NEW_DOCUMENT with
        // MULTIPLE_TASK opens it in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)

        // Starting an intent that no activity can handle throws, so each candidate is resolved
        // before it is started.
        if (intent.resolveActivity(ctx.packageManager) != null) {
            Log.d("AppVersion", "using market:// or amzn:// (i.e. App Store)")
            ctx.startActivity(intent) // kickstart the app store
            return
        }

        //  if all else fails, launch a browser and send them to the website.
        Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/$PLAY_STORE_URL")).apply {
            if (resolveActivity(ctx.packageManager) != null) {
                Log.d("AppVersion", "using http:// (i.e. web browser)")
                ctx.startActivity(this)
                return
            }
        }
        // This is reached only when neither the store intent nor the web intent resolves.
        Log.w("AppVersion", "fallthrough; no app store or browser; relaunching")
        ctx.startActivity(PatientSignUpActivity.createIntent(ctx))
    }
}
