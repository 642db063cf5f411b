/*
 * Patient landing view offering login, signup, a video help screen and the help drawer.
 * Butterknife binds the click handlers after inflation. Attaching to a window marks the welcome as
 * seen and may resume an unfinished signup. Login and instructions are shown as DialogScreen keys
 * through the Flow found from this view, and back presses are handed to that Flow.
 */
package com.zenvoria.android.main.features.landing

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import butterknife.ButterKnife
import butterknife.OnClick
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.CtPreferences
import com.zenvoria.android.main.app.hideKeyboard
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.app.notInEditMode
import com.zenvoria.android.main.data.analytics.AnalyticsEvent
import com.zenvoria.android.main.features.login.continueaccountsetup.ContinueAccountSetup
import com.zenvoria.android.main.features.login.screen.PatientLoginKey
import com.zenvoria.android.main.features.signup.SignupScreen
import com.zenvoria.android.main.features.signup.subscription.InstructionKey
import com.zenvoria.android.main.flow.Container
import com.zenvoria.android.main.flow.DialogScreen
import com.zenvoria.android.main.flow.activity
import com.zenvoria.android.util.ACCOUNT_TYPE
import com.zenvoria.android.util.Constants
import com.zenvoria.android.util.DevConstants
import com.zenvoria.android.util.MarketingSDKHelper
import com.f2prateek.rx.preferences.Preference
import flow.Flow

class LandingScreen(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs), Container {
    /**
     * Set on every attach, so reaching this screen once counts as having seen the welcome.
     */
    private val hasSeenWelcome: Preference<Boolean> = CtPreferences.hasSeenWelcome()
    override fun onFinishInflate() {
        super.onFinishInflate()
        this.logger().i("onFinishInflate")
        // Must follow inflation, since the @OnClick targets are child views of the inflated
        // layout.
        ButterKnife.bind(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        this.logger().i("onAttachedToWindow")
        // Skipped in the layout editor preview.
        this.notInEditMode {
            hasSeenWelcome.set(true)

            // Resume signup if account setup was left unfinished
            if (ContinueAccountSetup.isContinueSetupInProgress) {
                // Runs on every attach while the flag stays set, so re-attaching this view starts
                // the signup controller again.
                SignupScreen.SignupHolder().controller.begin(context, Constants.ACCOUNT_TYPE)
            }
        }
    }

    @OnClick(R.id.landing_login)
    fun login() {
        val key = PatientLoginKey.create(null)
        // With PRE_FILL_INPUT_FIELDS on, the key's fields are filled before it is shown as a
        // dialog over the current Flow history.
        if (DevConstants.PRE_FILL_INPUT_FIELDS) {
            key.user = "@mailinator.com"
            key.password = "p"
        }
        Flow.get(this).set(DialogScreen(key, null))
    }

    @OnClick(R.id.landing_video_help)
    fun videoHelp() {
        Flow.get(this).set(DialogScreen(InstructionKey(), null))
    }

    @OnClick(R.id.landing_signup)
    fun signup() {
        // The marketing SDK is told about the registration before the controller starts. The
        // account type is the same one used by the resume path in onAttachedToWindow.
        MarketingSDKHelper.initiateRegistration()
        SignupScreen.SignupHolder().controller.begin(context, Constants.ACCOUNT_TYPE)
    }

    @OnClick(R.id.commonToolbarHelpButton)
    fun help() {
        // Analytics is sent first. The keyboard is then hidden before the help drawer opens.
        this.activity.analyticsBus.send(
            AnalyticsEvent(
                AnalyticsEvent.Types.UserTap, AnalyticsEvent.Types.UserTap.Subtypes.GLOBAL_NAV_HELP, AnalyticsEvent.createEventDataForHelpButton()
            )
        )
        this.hideKeyboard()
        this.activity.showHelpDrawer()
    }


    /**
     * Animator callbacks required by Container; this screen does nothing in any animation phase.
     */
    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {}

    /**
     * Returns whatever Flow reports about whether it could go back.
     */
    override fun goBack() = Flow.get(this).goBack()
}
