/*
 * Shows an update prompt when the installed version is older than the server's minimum or
 * available version. The view itself only binds its alert widgets after inflation. The work is
 * done in the companion: it reads GlobalAppData, compares versions, sends a view analytics event
 * and, on the UI thread, shows a confirmation dialog wired to AppVersionCallback. It sets
 * forceUpgrade, which both the dialog's cancelable setting and the callback's analytics subtype
 * read. performVersionCheck needs an Activity context and loaded app data, or it only logs an
 * error.
 */
package com.zenvoria.android.main.features.app_version

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import butterknife.BindView
import butterknife.ButterKnife

import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.data.analytics.AnalyticsBus
import com.zenvoria.android.main.data.analytics.AnalyticsEvent
import com.zenvoria.android.main.data.network.values.GlobalAppData
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.features.confirmation.ConfirmationDialogFactory
import com.zenvoria.android.main.features.confirmation.ConfirmationKey
import com.zenvoria.android.util.Helper

class AppVersionScreen(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs){

    @BindView(R.id.alert_title_tv) lateinit var titleTv: TextView
    @BindView(R.id.alert_link_tv) lateinit var messageTv: TextView
    @BindView(R.id.alert_install_btn_rect) lateinit var installBtnRect: Button
    @BindView(R.id.alert_install_btn_round) lateinit var installBtnRound: Button
    @BindView(R.id.alert_close_btn) lateinit var closeBtn: Button
    @BindView(R.id.buttons_container)lateinit var buttonsContainer: ConstraintLayout


    override fun onFinishInflate() {
        super.onFinishInflate()
        // Binding here, once the children exist, fills the lateinit views; reading them earlier
        // throws.
        ButterKnife.bind(this)
    }

    companion object {
        /**
         * This flag is shared with AppVersionCallback, and performVersionCheck only ever sets it
         * to true.
         */
        var forceUpgrade = false

        // Compares dotted version strings part by part; when one runs out of parts, the part counts decide.
        private fun compareVersion(v0: String, v1: String): Int {
            val x = v0.split(".")
            val y = v1.split(".")
            try {
                // The range includes x.size, so the loop always ends by indexing past one of the
                // lists, and that exception is what stops it. For example, 1.2 against 1.2.1
                // matches two parts, then x[2] throws, and 2 parts against 3 gives -1. 1.10
                // against 1.9 returns 1 at the second part, because parts are compared as numbers.
                for (i in 0..x.size) {
                    val compare = x[i].toInt().compareTo(y[i].toInt())
                    if (compare != 0) return compare
                }
            } catch (e: IndexOutOfBoundsException) {
                return x.size.compareTo(y.size)
            }
            return 0
        }

        fun performVersionCheck(ctx: Context) {
            val log = this.logger("AppVersion")
            val bus = AnalyticsBus.instance
            val clientUpgradeVer = Helper.getClientVersionName(ctx)


            GlobalAppData.instance.appData
                ?.let {appData ->
                    val minUpgradeVer = appData.minimumVersion
                    val suggestedUpgradeVer = appData.availableVersion
                    var prompt = false
                    // The minimum version is checked first, so a forced upgrade skips the
                    // suggested-version check. The client version name must be non-null once
                    // either server version is present.
                    if (minUpgradeVer != null && compareVersion(clientUpgradeVer!!, minUpgradeVer) == -1) {
                        forceUpgrade=true
                        log.w("Force TRUE")
                    } else if (suggestedUpgradeVer != null && compareVersion(
                            clientUpgradeVer!!,
                            suggestedUpgradeVer
                        ) == -1
                    ) {
                        log.w("Prompt TRUE")
                        prompt = true
                    }
                    if (forceUpgrade || prompt) {
                        val subtype = if (forceUpgrade) AnalyticsEvent.Types.UserViewScreen.Subtypes.UPDATE_REQUIRED
                        else AnalyticsEvent.Types.UserViewScreen.Subtypes.UPDATE_AVAILABLE

                        bus.send(AnalyticsEvent(AnalyticsEvent.Types.UserViewScreen, subtype))
                        Bundle().putString(subtype.fbKeyName, "")
                        // The cast throws if ctx is not an Activity.
                        val activity= ctx as Activity
                        activity.runOnUiThread{


                        val installNowText= PostSignUpDataHolder.getString(ctx,"install_now" )
                        val closeText= PostSignUpDataHolder.getString(ctx,"close")

                        // No dialog is shown when the server sent no title, even though the view
                        // event has already been sent.
                        appData.title?.let { title ->
                            ConfirmationKey.builder()
                                .title(title)
                                .message(appData.message)
                                .cancelable(!forceUpgrade)
                                .acceptText(installNowText)
                                .declineText(closeText)
                                .extraText(appData.storeURL)
                                .build()
                                .also { key ->
                                    key.callback = AppVersionCallback()
                                    ConfirmationDialogFactory().dialog(ctx, key).show()
                                }
                        }
                        }
                    }
                } ?: log.e("Appdata is null!")
        }
    }
}
