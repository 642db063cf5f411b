/*
 * Runs the dashboard screen as one shared presenter: setup plays the welcome audio and takeView
 * attaches everything that needs a view. setup must run before takeView, because the email and
 * EULA prompts read HomeworkShim.loggedInKey with a non-null assertion. takeView must run before
 * any alert or homework error arrives, because those handlers read flow with a non-null assertion.
 * The welcome audio subscription goes in lifeSubs, while the alert, error and account-prompt
 * subscriptions are grouped in viewSubs under the view that was taken. teardown frees the media
 * player pool after the base teardown.
 */
package com.zenvoria.android.main.features.dashboard

import android.content.Context
import android.view.View
import android.widget.Toast
import com.zenvoria.android.bridge.HomeworkShim
import com.zenvoria.android.main.app.AndroidResources
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.app.showNoInternetDialog
import com.zenvoria.android.main.app.topMain
import com.zenvoria.android.main.data.audio.MediaPlayerPool
import com.zenvoria.android.main.data.network.api.MessageBus
import com.zenvoria.android.main.data.network.values.Alert
import com.zenvoria.android.main.data.network.values.DashboardType
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.features.BaseService
import com.zenvoria.android.main.features.alert.AlertKey
import com.zenvoria.android.main.features.confirmation.ConfirmationCallback
import com.zenvoria.android.main.features.confirmation.ConfirmationKey
import com.zenvoria.android.main.features.settings.email.ConfirmEmailKey
import com.zenvoria.android.main.features.settings.eula.EulaKey
import com.zenvoria.android.main.features.settings.password.ChangePasswordController
import com.zenvoria.android.main.features.settings.password.ChangePasswordDialog
import com.zenvoria.android.main.features.user.UserStore
import com.zenvoria.android.main.features.user.loggedin.LoggedInService
import com.zenvoria.android.main.flow.BasePresenter
import com.zenvoria.android.main.flow.Container
import com.zenvoria.android.main.flow.DialogScreen
import com.zenvoria.android.main.flow.activity
import com.zenvoria.android.main.flow.activity.PatientSignUpActivity
import flow.Flow
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.filterNotNull
import rx.lang.kotlin.subscribeWith
import rx.subscriptions.CompositeSubscription

@Deprecated("This class is legacy and isn't used anymore")
class DashboardPresenter private constructor() : BasePresenter<DashboardKey>() {
    companion object {
        val tag: String = "DashboardPresenter"
        val instance = DashboardPresenter()
    }

    /**
     * Set in takeView from the current view, then read by showServiceAlerts and homeworkError to
     * change screens.
     */
    var flow : Flow? = null
    /**
     * Each collaborator is its own shared singleton, taken once when the single presenter instance
     * is built.
     */
    private val messageBus = MessageBus.instance
    private val userStore = UserStore.instance
    private val mediaPlayerPool = MediaPlayerPool.instance
    private val changePasswordController = ChangePasswordController.instance
    private val dashboardBus = DashboardBus.instance
    private val dashboardStore = DashboardStore.instance

    override fun setup(key: DashboardKey) {
        // Stores the parent key for the email and EULA dialogs that takeView builds later.
        HomeworkShim.loggedInKey = key.parent

        // Emits only after both a non-null user response and the first non-null audio paths exist.
        // Because first() applies only to the dashboard side, every later user response emits
        // again, paired with those same paths.
        val welcomeAudioSubscription = Observable.combineLatest(
                userStore.subject
                        .observeOn(AndroidSchedulers.mainThread())
                        .map { it.user?.response }
                        .filterNotNull(),
                dashboardStore.subject
                        .map { it.dashboard }
                        .map { it?.audioPaths }
                        .filterNotNull().first()) { user, audioPaths -> Pair(user, audioPaths) }
                .subscribeWith {
                    onError { this.logger().e(it) }
                    onNext {
                        val user = it.first
                        // Audio plays only for a welcome key when sign-up has not asked to skip it
                        // and the user has accepted the EULA and has an email. For example, a user
                        // with no email gets no audio here. welcome stays true, so a later user
                        // emission that carries an email can still start playback.
                        if (key.welcome && !PatientSignUpActivity.skipDashboardAudio && user.acceptedEULA() && !user.email().isNullOrEmpty()) {
                            mediaPlayerPool.reserve()
                            mediaPlayerPool.release()
                            mediaPlayerPool.prepare()
                            // Unchecked cast of the collected audio paths to a list of path
                            // strings for the pool's queue.
                            mediaPlayerPool.enqueue(it.second as List<String>)
                            // Clearing the flag stops the repeated user emissions from queuing the
                            // audio a second time for this key.
                            key.welcome = false
                        }
                    }
                }
        // Created in setup and uses no view, so it is kept with lifeSubs rather than the per-view
        // group.
        lifeSubs.add(welcomeAudioSubscription)
    }

    override fun takeView(view: View) {
        super.takeView(view)

        flow = Flow.get(view)

        // The dashboard error sub uses the view's context, so it is stored with the view subs below.

        HomeworkShim.base = Flow.getService<BaseService>("BaseService", view)
        // Looks up the services by name from this view's Flow context and shares them through
        // HomeworkShim.
        HomeworkShim.loggedIn = Flow.getService<LoggedInService>("LoggedInService", view)
        HomeworkShim.dashboard = Flow.getService<DashboardService>("DashboardService", view)

        // All four subscriptions capture this view or its context, so they are grouped under this
        // view.
        viewSubs += view to CompositeSubscription(showServiceAlerts(),
                dashboardError(view.context),
                // To dismiss activity after triggering homework
                homeworkError(view.context),
                // To prompt change password (if needed), confirm email and accept the EULA
                userStore.subject
                        .observeOn(AndroidSchedulers.mainThread())
                        .map { it.user?.response }
                        .filterNotNull().first()
                        .subscribe {
                            // Flow is resolved from the view again when the user state arrives,
                            // rather than reusing the flow field.
                            val viewFlow = Flow.get(view)
                            // The email prompt is skipped whenever the password prompt is shown.
                            // The EULA check below runs in both cases, so a single user can have
                            // two dialogs set one after the other.
                            if (it.promptChangePassword()) {
                                // Yes opens the password dialog on the hosting activity's fragment
                                // manager. No goes back in the flow.
                                val callback = object : ConfirmationCallback {
                                    override fun confirm(context: Context, yes: Boolean, info: String?) {
                                        if (yes) {
                                            ChangePasswordDialog.getInstance(true)
                                                    .show(((view as DashboardScreen) as Container).activity.supportFragmentManager,
                                                            "ChangePasswordDialog")
                                        } else {
                                            viewFlow.goBack()
                                        }
                                    }
                                }
                                // The dialog is not cancelable, so the only ways out are the yes
                                // and no answers handled by the callback. Its text comes from
                                // PostSignUpDataHolder by key.
                                val key = ConfirmationKey.builder()
                                        .title(PostSignUpDataHolder.getString(view.context, "an_title_prompt_change_password"))
                                        .message(PostSignUpDataHolder.getString(view.context, "do_you_want_to_change_your_password"))
                                        .cancelable(false)
                                        .acceptText(PostSignUpDataHolder.getString(view.context, "yes"))
                                        .declineText(PostSignUpDataHolder.getString(view.context, "no"))
                                        .build()
                                // The callback is attached to the key after build, not passed to
                                // the builder.
                                key.callback = callback
                                // Sets the history to the current top main screen with this dialog
                                // over it.
                                viewFlow.set(DialogScreen(
                                        viewFlow.history.topMain(),
                                        key
                                ))
                                // The flag is cleared right away, whether or not the password gets changed.
                                changePasswordController.changePasswordPrompt(false).subscribeWith {
                                    onError { this.logger().e(it) }
                                    onNext {
                                        this.logger().d("Successfully cleared promptChangePassword flag")
                                    }
                                }
                            } else {
                                if (it.email().isNullOrEmpty()) {
                                    // Relies on the loggedInKey that setup stored.
                                    viewFlow.set(DialogScreen(
                                            viewFlow.history.topMain(),
                                            ConfirmEmailKey(HomeworkShim.loggedInKey!!, null, false))
                                    )
                                }
                            }
                            // Runs after either branch above, so an EULA dialog set here comes
                            // after any password or email dialog.
                            if (!it.acceptedEULA()) {
                                viewFlow.set(DialogScreen(
                                        viewFlow.history.topMain(),
                                        EulaKey(HomeworkShim.loggedInKey!!, null, null, false))
                                )
                            }
                        }
        )
    }

    fun refreshDashboard() {
        // Also used as the dismiss action of the no-internet dialog, so closing that dialog
        // reloads the home screen.
        dashboardBus.send(DashboardMessage.Load(DashboardType.homescreen))
    }

    /**
     * Pairs each non-null dashboard error with the latest user state. Errors that arrive before
     * the user store has emitted are dropped by withLatestFrom. An error while logged out is only
     * logged. Otherwise the no-internet dialog is shown, and dismissing it calls refreshDashboard,
     * which may raise another error and another dialog.
     */
    private fun dashboardError(context: Context): Subscription {
        return dashboardStore.subject
                .map { it.error }
                .filterNotNull()
                .withLatestFrom(userStore.subject) { e, state -> e to state }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith {
                    onError { this.logger().e(it) }
                    onNext {
                        this.logger().d("Dashboard error: network")
                        val user = it.second.user
                        if (user?.response == null) {
                            this.logger().i("user is not logged in, ignoring dashboard errors if any")
                            return@onNext
                        }
                        showNoInternetDialog(context, dismissAction = { refreshDashboard() })
                    }
                }
    }

    /**
     * Every homework error goes back in the flow before the error type is handled, and so does a
     * failure of the stream itself.
     */
    private fun homeworkError(context: Context): Subscription {
        return HomeworkShim.errors
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith {
                    onError {
                        this.logger().e(it)
                        flow!!.goBack()
                    }
                    onNext { error ->
                        flow!!.goBack()
                        // Only NETWORK and ERROR show anything to the user. SUBSCRIPTION and any
                        // other value are only logged.
                        when (error) {
                            HomeworkShim.Error.SUBSCRIPTION -> this.logger().d("Homework error: subscription")
                            HomeworkShim.Error.NETWORK -> {
                                this.logger().d("Homework error: network")
                                showNoInternetDialog(context)
                            }
                            HomeworkShim.Error.ERROR -> {
                                this.logger().d("Homework error: ERROR")
                                Toast.makeText(context, "Error starting homework", Toast.LENGTH_SHORT).show()
                            }
                            else -> this.logger().d("Some other error: $error")
                        }
                    }
                }
    }

    /**
     * Each Alert posted on the message bus replaces the history with its top main screen plus an
     * alert dialog. The alert title is asserted non-null, and a missing button label falls back to
     * the localized dismiss text.
     */
    private fun showServiceAlerts(): Subscription {
        return messageBus.toObservable().ofType(Alert::class.java).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith {
                    onError { this.logger().e(it) }
                    onNext { alert ->
                        val dismiss = AndroidResources.getString("an_action_dismiss")
                        flow!!.set(DialogScreen(flow!!.history.topMain(), AlertKey.create(
                                alert.title!!,
                                alert.message,
                                alert.button ?: dismiss,
                                true
                        )))
                    }
                }
    }

    /**
     * The base teardown runs first, and then the shared media player pool is freed.
     */
    override fun teardown() {
        super.teardown()
        mediaPlayerPool.free()
    }
}
