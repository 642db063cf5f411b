/*
 * Clinician landing view that signs clinicians in and hands them to AdvancedModeActivity. Login
 * opens a LoginKey dialog, or, when an SSO username was saved, runs a status check that opens the
 * SSO dialog. While attached, two Rx watchers wait for the first active, logged-in clinician, one
 * on the user bus and one on the user store. The bus watcher records that user, launches
 * AdvancedModeActivity and finishes the current activity. All subscriptions share one
 * CompositeSubscription that is cleared on detach, and a further button opens the patient app or
 * its store page.
 */
package com.zenvoria.android.main.features.landing.clinician

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.AttributeSet
import android.widget.FrameLayout
import butterknife.ButterKnife
import butterknife.OnClick
import com.zenvoria.android.advancedmode.AdvancedModeActivity
import com.zenvoria.android.bridge.HomeworkShim
import com.zenvoria.android.main.R
import com.zenvoria.android.main.SplashScreenActivity
import com.zenvoria.android.main.app.App
import com.zenvoria.android.main.app.CtPreferences
import com.zenvoria.android.main.app.SharedPrefsHelperProvider
import com.zenvoria.android.main.app.hideKeyboard
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.app.loginLogoutLog
import com.zenvoria.android.main.app.notInEditMode
import com.zenvoria.android.main.data.analytics.AnalyticsEvent
import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.data.network.values.UserTypeResponse
import com.zenvoria.android.main.features.BaseKey
import com.zenvoria.android.main.features.login.LoginController
import com.zenvoria.android.main.features.login.screen.LoginKey
import com.zenvoria.android.main.features.login.sso.DialogSSOLoginFragment
import com.zenvoria.android.main.features.signup.SignupController
import com.zenvoria.android.main.features.signup.SignupScreen
import com.zenvoria.android.main.features.user.User
import com.zenvoria.android.main.features.user.UserBus
import com.zenvoria.android.main.features.user.UserEntity
import com.zenvoria.android.main.features.user.UserMessage
import com.zenvoria.android.main.features.user.UserStore
import com.zenvoria.android.main.features.user.loggedin.LoggedInKey
import com.zenvoria.android.main.features.user.mergeWithFreshCopyOfUser
import com.zenvoria.android.main.flow.DialogScreen
import com.zenvoria.android.main.flow.NoAnimationContainer
import com.zenvoria.android.main.flow.activity
import com.zenvoria.android.signup.v3.api.Account
import com.zenvoria.android.util.DevConstants
import com.zenvoria.android.util.SharedPrefHelper
import com.f2prateek.rx.preferences.Preference
import flow.Flow
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.filterNotNull
import rx.lang.kotlin.subscribeWith
import rx.subscriptions.CompositeSubscription

class ClinicianLandingScreen constructor(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs),
        NoAnimationContainer {

    /**
     * Set on every attach, so opening this screen once marks the welcome as seen.
     */
    private val hasSeenWelcome: Preference<Boolean> = CtPreferences.hasSeenWelcome()
    /**
     * Its subject is read by clinicianLogins() and written by explicitClinicianLogin().
     */
    val userStore: UserStore = UserStore.instance
    val loginController = LoginController.getInstance()
    /**
     * Holds both watchers and any pending status check so they can be dropped together on detach.
     */
    private val logins = CompositeSubscription()

    override fun onFinishInflate() {
        super.onFinishInflate()
        this.logger().i("onFinishInflate")
        // Binds the @OnClick handlers, which need the inflated children, hence the call after
        // super.onFinishInflate().
        ButterKnife.bind(this)
    }

    /**
     * Skipped in the layout editor. Each attach marks the welcome as seen and starts both login
     * watchers; a detach stops them.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        this.logger().i("onAttachedToWindow")
        this.notInEditMode {
            hasSeenWelcome.set(true)
            logins.add(explicitClinicianLogin())
            logins.add(clinicianLogins())
        }
    }

    override fun onDetachedFromWindow() {
        // clear() unsubscribes everything but leaves the composite usable, so the next attach can
        // add new watchers. unsubscribe() would make later adds unsubscribe at once.
        logins.clear()
        super.onDetachedFromWindow()
    }

    override fun goBack(): Boolean {
        return Flow.get(this).goBack()
    }

    @OnClick(R.id.commonToolbarHelpButton) fun help() {
        activity.analyticsBus.send(AnalyticsEvent(AnalyticsEvent.Types.UserTap,
                AnalyticsEvent.Types.UserTap.Subtypes.GLOBAL_NAV_HELP,
                AnalyticsEvent.createEventDataForHelpButton()))
        this.hideKeyboard()
        activity.showHelpDrawer()
    }

    @OnClick(R.id.landingSignupButton) fun signup() {
        // Starts signup fixed to the clinician account type.
        SignupScreen.SignupHolder().controller.begin(context, Account.Type.clinician)
    }

    @OnClick(R.id.landingLoginButton) fun login() {

        // A null or empty saved SSO username leads to the normal login dialog; any other value
        // goes through the SSO status check.
        val savedUsername: String? = SharedPrefHelper.getSSOSaveUsername(activity)
        if (savedUsername.isNullOrEmpty()) {
            var loginKey = LoginKey.create(null)
            // With PRE_FILL_INPUT_FIELDS on, the login fields are filled before the dialog is
            // shown.
            if (DevConstants.PRE_FILL_INPUT_FIELDS) {
                loginKey.user = "c1@test.example"
                loginKey.password = "<password>"
            }
            Flow.get(this).set(DialogScreen(loginKey, null))
        }
        else {
            // Added to logins so a status check still pending at detach is cancelled. The result
            // is observed on the main thread because it may show a dialog.
            logins.add(activity.loginController.checkStatus(savedUsername)
                    .doOnNext { _ -> this.loginLogoutLog("LoginScreen#checkUser()") }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith {
                        onError { error ->
                            this.loginLogoutLog("Landing Screen # Check Status() Error")
                            this.logger().e(error)
                        }
                        // A try with no response is ignored, leaving the user on this screen.
                        onNext { networkTry: NetworkTry<UserTypeResponse> ->
                            networkTry.response?.let { startSSOFlow(it) }
                        }
                    })
        }
    }

    /**
     * Shows the SSO dialog for the checked user. The save-on-device flag is stored only when the
     * response carries a value, so a null leaves the earlier setting as it was.
     */
    private fun startSSOFlow(userTypeResponse: UserTypeResponse) {
        val dialogSSOLoginFragment: DialogSSOLoginFragment = DialogSSOLoginFragment.newInstance(userTypeResponse)
        val save_access_token: Boolean? = userTypeResponse.save_access_token
        dialogSSOLoginFragment.initializeClickListener({
        })

        if (save_access_token != null)
            SharedPrefHelper.setSaveOnDeviceFlag(activity, save_access_token)
        dialogSSOLoginFragment.show(activity.supportFragmentManager, "javaClass")
    }

    /**
     * Takes entity-to-presenter messages from the user bus and combines them with UserEntity via
     * mergeWithFreshCopyOfUser. It then keeps the first user that is active, logged in and a
     * clinician. first() ends the stream, so onNext runs at most once per attach; if the stream
     * completes without a match, first() errors and the error is only logged.
     */
    private fun explicitClinicianLogin(): Subscription {
        val userBus = UserBus.instance
        val userEntity = UserEntity.instance
        return userBus.toObservable()
                .ofType(UserMessage.EntityToControllerToPresenter::class.java)
                .map { it.user?.user?.response }
                .mergeWithFreshCopyOfUser(userEntity)
                .filterNotNull()
                .filter { it.isAccountActive }
                .filter { it.isLoggedIn }
                .filter { it.type() == Account.Type.clinician }
                .first()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith {
                    onError {
                        this.logger().e(it)
                    }
                    // The logged-in key and the user store are filled before switching activities.
                    // The state pushed into userStore.subject is the same stream clinicianLogins()
                    // filters.
                    onNext { user: User ->
                        HomeworkShim.loggedInKey = LoggedInKey.create(BaseKey.create(), user);
                        userStore.subject.call(UserStore.State(user.accessToken(), NetworkTry<User>(user)))
                        clinicianLoggedIn()
                        SharedPrefsHelperProvider.getInstance().promptChangePasswordFlag = user.promptChangePassword()!!
                    }
                }
    }

    /**
     * Waits for the first active, logged-in clinician in the user store. It only logs or resets
     * logoutFlag and never navigates.
     */
    private fun clinicianLogins(): Subscription {
        return userStore.subject
                .map { it.user?.response }
                .filterNotNull()
                .filter { it.isAccountActive }
                .filter { it.isLoggedIn }
                .filter { it.type() == Account.Type.clinician }
                .first()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith {
                    onError {
                        this.logger().e(it)
                    }
                    onNext {
                        // A set logoutFlag is consumed here, reset to false instead of logging.
                        if (!loginController.logoutFlag) {
                            this.logger().d("Patient login")
                        } else
                            loginController.logoutFlag = false
                    }
                }
    }

    private fun clinicianLoggedIn() {
        // NEW_TASK lets the start work even from a non-activity context. Finishing the current
        // activity afterwards removes the landing screen.
        var intent = AdvancedModeActivity.getIntent(context)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
        activity.finish()
    }

    @OnClick(R.id.getPatientsVersionButton) fun goToPatientApp() {
        // When the patient package is present, its launch intent is started in a cleared task and
        // the tap is logged. Otherwise a store page opens: the Amazon app store on Amazon devices
        // and Google Play elsewhere.
        if (context.isPatientInstalled()) {
            val intent = context.packageManager?.getLaunchIntentForPackage(SplashScreenActivity.patientPackageName);
            intent?.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
            activity.analyticsBus.send(AnalyticsEvent(AnalyticsEvent.Types.UserTap,
                    AnalyticsEvent.Types.UserTap.Subtypes.OPEN_PATIENT_APP,
                    AnalyticsEvent.createEventDataForOpenButton()))
        }
        else {
            context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(if (App.isAmazonDevice()) {
                        "amzn://apps/android?p=com.zenvoria.android.main"
                    }
                    else {
                        "https://play.google.com/store/apps/details?id=com.zenvoria.android.main"
                    })))
        }
    }
}

/**
 * getPackageInfo throws NameNotFoundException for a package that is not installed, and that is
 * turned into false. Flags of 0 request no extra package details.
 */
fun Context.isPatientInstalled(): Boolean {
    return try {
        packageManager.getPackageInfo(SplashScreenActivity.patientPackageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
