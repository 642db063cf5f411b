/*
 * Routes the app once this Flow container is attached. It reads the first user state, then shows
 * the logged-out landing screen, opens the clinician advanced-mode activity, shows the patient
 * dashboard, or passes the activity intent back to Flow. The routing runs on one Rx chain started
 * in onAttachedToWindow and held in a CompositeSubscription that is cleared on detach. A view
 * detached before the state arrives therefore never navigates. Each in-place navigation swaps the
 * Flow history for a single DialogScreen.
 */
package com.zenvoria.android.main.features.splash

import android.animation.Animator
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout

import com.zenvoria.android.advancedmode.AdvancedModeActivity
import com.zenvoria.android.bridge.HomeworkShim
import com.zenvoria.android.main.app.isClinicianApp
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.app.topMain
import com.zenvoria.android.main.data.resource.ResourceManager
import com.zenvoria.android.main.features.BaseKey
import com.zenvoria.android.main.features.dashboard.DashboardKey
import com.zenvoria.android.main.features.landing.LandingKey
import com.zenvoria.android.main.features.landing.clinician.ClinicianLandingKey
import com.zenvoria.android.main.features.loading.LoadingKey
import com.zenvoria.android.main.features.user.User
import com.zenvoria.android.main.features.user.UserStore
import com.zenvoria.android.main.features.user.loggedin.LoggedInKey
import com.zenvoria.android.main.flow.Container
import com.zenvoria.android.main.flow.DialogScreen
import com.zenvoria.android.main.flow.activity.PatientSignUpActivity
import com.zenvoria.android.signup.v3.api.Account

import flow.Direction
import flow.Flow
import flow.History

import java.util.concurrent.TimeUnit

import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.filterNotNull
import rx.lang.kotlin.subscribeWith
import rx.subscriptions.CompositeSubscription

@Deprecated("This class is legacy and isn't used anymore")
class SplashScreen(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs), Container {
    private val userStore: UserStore = UserStore.instance
    private val resourceManager: ResourceManager = ResourceManager.instance
    val subscriptions: CompositeSubscription = CompositeSubscription()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        this.logger().i("onAttachedToWindow")

        // True only when SplashKey is the top main key. When the view is re-attached under another
        // screen, a logged-in patient has the intent forwarded instead of getting a fresh
        // dashboard.
        val initialRun = Flow.get(this).history.topMain<Any>() is SplashKey

        val activity = PatientSignUpActivity.activity(context)

        // first() takes a single state, and map folds API or network errors into the failed flag.
        // After one second the timeout error becomes TryUser(null, true), which leads to the
        // logged-out screen. If the activity has a pending new intent, the single item is filtered
        // out and nothing is routed.
        val subscription = userStore.subject
                .first()
                .map { state -> TryUser(state.user?.response, (state.user?.apiException != null || state.user?.netException != null)) }
                .filterNotNull()
                .timeout(1, TimeUnit.SECONDS)
                .onErrorReturn { TryUser(null, true) }
                .observeOn(AndroidSchedulers.mainThread())
                .filter { !activity.pendingNewIntent }
                .subscribeWith {
                    onNext {
                        var fromNotification = false
                        val extras = activity.intent?.extras
                        if (extras != null && extras.containsKey(SHOW_LOGIN)) {
                            fromNotification = true
                        }
                        // Order matters. A SHOW_LOGIN extra forces the logged-out screen even when
                        // a valid user exists. The clinician check comes before initialRun, so
                        // clinicians reach advanced mode on every attach.
                        if (it.failed || it.user == null || fromNotification) { // fail or loggedout
                            firstLoggedOutScreen()
                        } else if (it.user.type() == Account.Type.clinician) {
                            clinicianAdvancedMode(it.user, extras)
                        } else if (initialRun) {
                            dashboard(it.user)
                        } else {
                            this.logger().i("onNewIntent")
                            Flow.onNewIntent(activity.intent, activity)
                        }
                        // Ends the subscription once the single result has been routed.
                        subscriber.unsubscribe()
                    }
                    onError {
                        this.logger().e(it)
                        firstLoggedOutScreen()
                        subscriber.unsubscribe()
                    }
                }
        subscriptions.add(subscription)
    }

    fun restore(history: History) {
        Flow.get(this).set(history)
    }

    /**
     * The app variant, not the user, picks which landing key is shown.
     */
    fun firstLoggedOutScreen() {
        // legacy code
        if (isClinicianApp()) {
            showClinicianFirstLoginScreen()
        } else {
            showPatientFirstLoginScreen()
        }
    }

    private fun showClinicianFirstLoginScreen() {
        // REPLACE with a single-entry history drops the splash from the back stack.
        Flow.get(this).setHistory(History.single(DialogScreen(ClinicianLandingKey(), null)), Direction.REPLACE)
    }

    private fun showPatientFirstLoginScreen() {
        Flow.get(this).setHistory(History.single(DialogScreen(LandingKey(), null)), Direction.REPLACE)
    }

    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        //do nothing
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }

    fun dashboard(user: User) {
        this.logger().d("Showing dashboard from splash screen")
        // Uses FORWARD rather than REPLACE, and pairs the dashboard key with a loading key in one
        // DialogScreen.
        Flow.get(this).setHistory(History.single(DialogScreen(
                DashboardKey.create(LoggedInKey.create(BaseKey.create(), user), true, false, null),
                LoadingKey.create(null, null))), Direction.FORWARD)
    }

    internal fun clinicianAdvancedMode(user: User, extras: Bundle?) {
        // Stored in the shim before the activity starts, so the key is set by the time
        // AdvancedModeActivity launches.
        HomeworkShim.loggedInKey = LoggedInKey.create(BaseKey.create(), user)
        val intent = AdvancedModeActivity.getIntent(context)
        // Only non-empty extras are copied onto the new intent.
        if (extras != null && !extras.isEmpty) {
            intent.putExtras(extras)
        }
        context.startActivity(intent)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        this.logger().i("onDetachedFromWindow")
        // clear() cancels a pending routing chain but leaves the composite open, so a later attach
        // can add a new subscription.
        subscriptions.clear()
    }

    override fun goBack(): Boolean {
        return Flow.get(this).goBack()
    }

    /**
     * A null user with failed false means logged out; failed true covers errors and the timeout.
     */
    data class TryUser(val user: User?, val failed: Boolean = false)

    companion object {
        /**
         * Intent extra key checked on the activity intent to force the login screen.
         */
        val SHOW_LOGIN = "SHOW_LOGIN"
    }
}
