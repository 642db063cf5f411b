/*
 * Shows a screen telling the user that the account belongs to the other edition of the app, and
 * offers to open or install that edition. The key's AccountMismatchErrorData is read from Flow's
 * INITIAL_KEY_SERVICE when the view is constructed. onFinishInflate then fills in the button
 * labels and web content and wires the click handlers. The main button runs next, which launches
 * the other package if it is installed or opens its store listing if not, and logs an analytics
 * tap either way. The back button and goBack pop the Flow history.
 */
package com.zenvoria.android.main.features.login.mismatchAccount

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.AttributeSet
import android.widget.LinearLayout

import com.zenvoria.android.main.SplashScreenActivity
import com.zenvoria.android.main.app.App
import com.zenvoria.android.main.app.isClinicianApp
import com.zenvoria.android.main.data.analytics.AnalyticsEvent
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.databinding.SignupMismatchAccountScreenBinding
import com.zenvoria.android.main.features.landing.clinician.isPatientInstalled
import com.zenvoria.android.main.flow.Container
import com.zenvoria.android.main.flow.activity

import flow.Flow

class PatientAndClinicianMismatchScreen(context: Context, attrs: AttributeSet): LinearLayout(context, attrs), Container {
    private lateinit var binding: SignupMismatchAccountScreenBinding
    /**
     * Resolved at construction, so the view must be inflated within a Flow context that provides
     * this key; the !! throws otherwise.
     */
    private val initialKey: PatientAndClinicianMismatchKey = Flow.getService<PatientAndClinicianMismatchKey>("INITIAL_KEY_SERVICE", context)!!

    override fun goBack() = Flow.get(this).goBack()

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = SignupMismatchAccountScreenBinding.bind(this)
        val accountMismatchErrorData = initialKey.accountMismatchErrorData
        // There are three cases. A clinician build, or another build without the clinician package
        // installed, shows the first label and html pair. Only a non-clinician build with the
        // clinician package installed shows the second pair. A null html leaves the web view
        // untouched, while a null label sets the button text to nothing.
        if(!isClinicianApp()) {
            if(context.isClinicianInstalled()) {
                binding.signupMismatchAccountBody.signupMismatchAccountGetAppButton.signupClinicEditionGetAppButton.text = accountMismatchErrorData.buttonLabel2
                accountMismatchErrorData.html2?.let {
                    // The HTML string is loaded directly as data, with null base and history URLs.
                    binding.signupMismatchAccountBody.webView.loadDataWithBaseURL(null, it, "text/html", "UTF-8", null)
                }
            } else {
                binding.signupMismatchAccountBody.signupMismatchAccountGetAppButton.signupClinicEditionGetAppButton.text = accountMismatchErrorData.buttonLabel
                accountMismatchErrorData.html?.let {
                    binding.signupMismatchAccountBody.webView.loadDataWithBaseURL(null, it, "text/html", "UTF-8", null)
                }
            }
        } else {
            binding.signupMismatchAccountBody.signupMismatchAccountGetAppButton.signupClinicEditionGetAppButton.text = accountMismatchErrorData.buttonLabel
            accountMismatchErrorData.html?.let {
                binding.signupMismatchAccountBody.webView.loadDataWithBaseURL(null, it, "text/html", "UTF-8", null)
            }
        }
        // The back label comes from PostSignUpDataHolder under the key "back", not from the
        // mismatch data.
        binding.signupMismatchAccountBody.signupMismatchAccountGetAppButton.signupClinicEditionBackButton.text = PostSignUpDataHolder.getString(context, "back")
        binding.signupAppbar.commonToolbarHelpButton.setOnClickListener {
            help()
        }
        binding.signupMismatchAccountBody.signupMismatchAccountGetAppButton.signupClinicEditionGetAppButton.setOnClickListener {
            next()
        }
        binding.signupMismatchAccountBody.signupMismatchAccountGetAppButton.signupClinicEditionBackButton.setOnClickListener {
            back()
        }
    }

    fun help() {
        activity.analyticsBus.send(AnalyticsEvent(AnalyticsEvent.Types.UserTap,
                AnalyticsEvent.Types.UserTap.Subtypes.GLOBAL_NAV_HELP,
                AnalyticsEvent.createEventDataForHelpButton()))
        activity.showHelpDrawer()
    }

    fun next() {
        var url = if(isClinicianApp()) {
            if(App.isAmazonDevice()) {
                "amzn://apps/android?p=com.zenvoria.android.main"
            } else {
                "https://play.google.com/store/apps/details?id=com.zenvoria.android.main"
            }

        } else
            if(App.isAmazonDevice()) {
                "amzn://apps/android?p=com.zenvoria.android.main.clinician"
            } else {
                "https://play.google.com/store/apps/details?id=com.zenvoria.android.main.clinician"
            }

        if(!isClinicianApp())
            if(this.context.isClinicianInstalled()) {
                var pm = this.context.packageManager
                var launchIntent: Intent? = null
                if (pm != null) {
                    launchIntent = pm.getLaunchIntentForPackage(SplashScreenActivity.clinicianPackageName)
                }
                // The launch intent is null when the package has no launcher activity. Each step
                // is guarded, so in that case nothing starts, but the open-app analytics event is
                // still sent.
                if (launchIntent != null) {
                    // Together with NEW_TASK, CLEAR_TASK makes the other app start its task fresh
                    // instead of resuming an older stack.
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                if (launchIntent != null) {
                    // Only the clinician launch carries clinicianAccessToken, as the extra
                    // "token"; the patient launch below sends none.
                    launchIntent.putExtra("token", initialKey.accountMismatchErrorData.clinicianAccessToken)
                }
                if (launchIntent != null) {
                    context.startActivity(launchIntent)
                }
                activity.analyticsBus.send(AnalyticsEvent(AnalyticsEvent.Types.UserTap,
                        AnalyticsEvent.Types.UserTap.Subtypes.OPEN_CLINICIAN_APP,
                        AnalyticsEvent.createEventDataForOpenButton()))
            } else {
                // Hands the store URL to whatever activity handles ACTION_VIEW for it;
                // startActivity throws ActivityNotFoundException if no activity does.
                context.startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse(url)))
                activity.analyticsBus.send(AnalyticsEvent(AnalyticsEvent.Types.UserTap,
                        AnalyticsEvent.Types.UserTap.Subtypes.DOWNLOAD_CLINICIAN_APP,
                        AnalyticsEvent.createEventDataForDownloadButton()))
            }
        else {
            // Mirrors the branch above for a clinician build: it opens the patient package or its
            // store page, without passing a token.
            if(context.isPatientInstalled()) {
                var pm = this.context.packageManager
                var launchIntent: Intent? = null
                if (pm != null) {
                    launchIntent = pm.getLaunchIntentForPackage(SplashScreenActivity.patientPackageName)
                }
                if (launchIntent != null) {
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                if (launchIntent != null) {
                    context.startActivity(launchIntent)
                }
                activity.analyticsBus.send(AnalyticsEvent(AnalyticsEvent.Types.UserTap,
                        AnalyticsEvent.Types.UserTap.Subtypes.OPEN_PATIENT_APP,
                        AnalyticsEvent.createEventDataForOpenButton()))
            } else {
                context.startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse(url)))
                activity.analyticsBus.send(AnalyticsEvent(AnalyticsEvent.Types.UserTap,
                        AnalyticsEvent.Types.UserTap.Subtypes.DOWNLOAD_PATIENT_APP,
                        AnalyticsEvent.createEventDataForDownloadButton()))
            }

        }
    }

    fun back() {
        goBack()
    }

    /**
     * The Animator callbacks are implemented with no action, so transition events do nothing on
     * this screen.
     */
    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is not installed, and that is
     * turned into false. Flags 0 requests no extra package details.
     */
    private fun Context.isClinicianInstalled(): Boolean {
        return try {
            packageManager.getPackageInfo(SplashScreenActivity.clinicianPackageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
