/*
 * Runs the patient login screen by attaching Rx subscriptions to the user store and the message
 * buses when a view is taken. One shared presenter instance holds the singletons for the store,
 * the buses, the login controller, the audio pool and the user controller. Each attached screen
 * gets five subscriptions in its viewSubs entry. They cover a logged-in patient, connection
 * errors, service alerts, inactive accounts and an explicit login, which routes the screen and
 * writes a new state back into the store.
 */
package com.zenvoria.android.main.features.login.screen

import android.content.Context
import android.view.View

import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.SharedPrefsHelperProvider
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.app.topMain
import com.zenvoria.android.main.data.audio.MediaPlayerPool
import com.zenvoria.android.main.data.network.api.MessageBus
import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.data.network.values.Alert
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.data.network.values.ServiceLogIn
import com.zenvoria.android.main.data.network.values.ServiceResponse
import com.zenvoria.android.main.features.alert.AlertKey
import com.zenvoria.android.main.features.login.LoginController
import com.zenvoria.android.main.features.login.continueaccountsetup.ContinueAccountSetup
import com.zenvoria.android.main.features.user.UserBus
import com.zenvoria.android.main.features.user.UserController
import com.zenvoria.android.main.features.user.UserEntity
import com.zenvoria.android.main.features.user.UserMessage
import com.zenvoria.android.main.features.user.UserStore
import com.zenvoria.android.main.features.user.mergeWithFreshCopyOfUser
import com.zenvoria.android.main.flow.BasePresenter
import com.zenvoria.android.main.flow.DialogScreen
import com.zenvoria.android.signup.v3.api.Account

import flow.Flow

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.filterNotNull
import rx.lang.kotlin.subscribeWith

/**
 * The private constructor and the companion's single instance mean every caller shares one
 * presenter and the fields below.
 */
class PatientLoginPresenter private constructor() : BasePresenter<PatientLoginKey>() {

    companion object {
        private val patientLoginPresenter = PatientLoginPresenter()

        fun getInstance(): PatientLoginPresenter {
            return patientLoginPresenter
        }
    }

    private val userBus = UserBus.instance
    private val messageBus = MessageBus.instance
    private val userStore = UserStore.instance
    private val userEntity = UserEntity.instance
    private val loginController = LoginController.getInstance()
    private val mediaPlayerPool = MediaPlayerPool.instance
    private val userController = UserController.instance

    /**
     * The audio pool is released and then prepared again each time a key is set up, whatever the
     * key holds.
     */
    override fun setup(key: PatientLoginKey) {
        mediaPlayerPool.release()
        mediaPlayerPool.prepare()
    }

    /**
     * The cast needs the view to be a PatientLoginScreen. The !! on viewSubs[screen] assumes
     * super.takeView has already created an entry for this screen, otherwise the adds throw.
     */
    override fun takeView(view: View) {
        super.takeView(view)
        val screen = view as PatientLoginScreen
        viewSubs[screen]!!.add(patientLogins())
        viewSubs[screen]!!.add(userErrors(screen))
        viewSubs[screen]!!.add(showServiceAlerts(screen))
        viewSubs[screen]!!.add(accountErrors())
        viewSubs[screen]!!.add(explicitPatientLogin(screen))
    }

    /**
     * Returns the controller's observable unchanged. Nothing in this presenter subscribes to it.
     */
    fun login(user: String, password: String, ctx: Context): Observable<NetworkTry<ServiceResponse<ServiceLogIn>>> =
            loginController.login(user, password, ctx)

    /**
     * Only the first store state whose response is present, active, logged in and not a clinician
     * passes, and then the stream completes.
     */
    private fun patientLogins() =
            userStore.subject
                    .map { it.user?.response }
                    .filterNotNull()
                    .filter { it.isAccountActive() }
                    .filter { it.isLoggedIn() }
                    .filter { it.type() != Account.Type.clinician }
                    .first()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith {
                        onError { this.logger().e(it) }
                        onNext {
                            // While logoutFlag is set, that single match only clears the flag and
                            // logs nothing, so one logout suppresses one login log.
                            if (!loginController.logoutFlag) {
                                this.logger().d("Patient login")
                            } else {
                                loginController.logoutFlag = false
                            }
                        }
                    }

    /**
     * Every state carrying an apiException, or a netException when the apiException is null, opens
     * a dialog. There is no first() here, so each such state opens another one.
     */
    fun userErrors(screen: PatientLoginScreen): Subscription =
            userStore.subject
                    .map { it.user?.apiException ?: it.user?.netException }
                    .filterNotNull()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith {
                        onError { this.logger().e(it) }
                        onNext {
                            val flow = Flow.get(screen.context)
                            val acceptText = PostSignUpDataHolder.getString(screen.context, "an_action_dismiss")
                            // The dialog always shows the generic connection error, whichever
                            // exception arrived. It is stacked over the topMain of the current
                            // history.
                            flow.set(DialogScreen(flow.history.topMain(),
                                    AlertKey.builder()
                                            .title(screen.context.getString(R.string.login_error_title))
                                            .message(screen.context.getString(R.string.error_connection))
                                            .cancelString(acceptText)
                                            .cancelable(true)
                                            .build()))
                        }
                    }

    /**
     * If isAccountActive() returns null, the !! throws inside the filter, and Rx sends that to
     * onError, which ends this subscription.
     */
    private fun accountErrors() =
            userStore.subject
                    .map { it.user?.response }
                    .filterNotNull()
                    .filter { it.isLoggedIn() }
                    .filter { !it.isAccountActive()!! }
                    .subscribeWith {
                        onError { this.logger().e(it) }
                        onNext { }
                    }

    /**
     * Every Alert posted to the message bus becomes a dialog, for as long as this screen's
     * subscriptions are held.
     */
    private fun showServiceAlerts(screen: PatientLoginScreen) =
            messageBus.toObservable()
                    .ofType(Alert::class.java)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith {
                        onError { this.logger().e(it) }
                        onNext { alert ->
                            val acceptText = PostSignUpDataHolder.getString(screen.context, "an_action_dismiss")
                            val flow = Flow.get(screen.context)
                            flow.set(DialogScreen(
                                    flow.history.topMain(),
                                    AlertKey.create(alert.title!!, alert.message, alert.button ?: acceptText, true)))
                        }
                    }


    /**
     * Controller-to-presenter user messages are mapped to their response and passed through
     * mergeWithFreshCopyOfUser with userEntity. They then get the same active, logged-in,
     * non-clinician filters, and first() limits handling to one login per attached view.
     */
    private fun explicitPatientLogin(screen: PatientLoginScreen) =
            userBus.toObservable()
                    .ofType(UserMessage.EntityToControllerToPresenter::class.java)
                    .map({ it.user?.user?.response })
                    .mergeWithFreshCopyOfUser(userEntity)
                    .filterNotNull()
                    .filter { it.isAccountActive() }
                    .filter { it.isLoggedIn() }
                    .filter { it.type() != Account.Type.clinician }
                    .first()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith {
                        onError { this.logger().e(it) }
                        onNext { user ->
                            this.logger().d("Patient login")
                            val continueAccountSetupData = ContinueAccountSetup.getContinueAccountSetupDataFrom(user)
                            // The next screen is resolved from the continue-account-setup data
                            // before the store is updated.
                            screen.resolveNextScreen(continueAccountSetupData)
                            val networkTry = NetworkTry(user)
                            val accessToken = user.accessToken()
                            val state = UserStore.State(accessToken, networkTry)
                            // Pushing this state into the store subject also reaches the
                            // patientLogins and userErrors subscriptions, which listen on the same
                            // subject.
                            userStore.subject.call(state)
                            // user.id() and promptChangePassword() are force-unwrapped, so a null
                            // in either throws at that point.
                            userController.updateAllAudioPreferences(user.id()!!.toInt())
                            SharedPrefsHelperProvider.getInstance().promptChangePasswordFlag = user.promptChangePassword()!!
                        }
                    }
}
