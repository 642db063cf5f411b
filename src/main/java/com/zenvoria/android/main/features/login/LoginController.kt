/*
 * Coordinates login and logout through one eagerly created singleton that talks over the shared
 * UserBus. Construction subscribes three long-lived streams. Auth errors become Logout(true), each
 * non-null stored login token becomes a Login message, and each Login message starts watching
 * UserStore for a missing user response. The public calls persist tokens and ids in UserEntity,
 * run the network login with its side effects, and clear analytics state on logout.
 */
package com.zenvoria.android.main.features.login

import android.content.Context
import com.zenvoria.android.main.app.App
import com.zenvoria.android.main.app.SharedPrefsHelperProvider
import com.zenvoria.android.main.app.isClinicianApp
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.app.loginLogoutLog
import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.data.network.values.ServiceLogIn
import com.zenvoria.android.main.data.network.values.ServiceResponse
import com.zenvoria.android.main.data.network.values.UserTypeResponse
import com.zenvoria.android.main.features.login.mismatchAccount.AccountMismatchErrorData
import com.zenvoria.android.main.features.login.mismatchAccount.PatientAndClinicianMismatchError
import com.zenvoria.android.main.features.signup.subscription.GoogleIAPHelper
import com.zenvoria.android.main.features.signup.subscription.isPlayStoreInstalled
import com.zenvoria.android.main.features.user.UserBus
import com.zenvoria.android.main.features.user.UserEntity
import com.zenvoria.android.main.features.user.UserError
import com.zenvoria.android.main.features.user.UserMessage
import com.zenvoria.android.main.features.user.UserStore
import com.zenvoria.android.util.AppsFlyerSdkHelper
import com.zenvoria.android.util.FirebaseAnalyticsHelper
import com.zenvoria.android.util.Helper
import com.zenvoria.android.util.SharedPrefHelper
import rx.Observable
import rx.Subscription
import rx.lang.kotlin.filterNotNull
import rx.subscriptions.CompositeSubscription
import unnamed.ResourceZipWorkHelper
import java.util.concurrent.TimeUnit

class LoginController private constructor() {

    companion object {
        private val loginController = LoginController()
        fun getInstance(): LoginController {
            return loginController
        }
    }

    private val subscriptions = CompositeSubscription()
    private val userBus = UserBus.instance
    private val userStore = UserStore.instance
    private val userEntity = UserEntity.instance
    var logoutFlag = false;

    /**
     * Runs once, when the companion builds the instance, so the three streams are live from the
     * first getInstance() call.
     */
    init {
        subscriptions.add(authError())
        subscriptions.add(restarts())
        subscriptions.add(fetchError())
    }

    fun authError() = userBus.toObservable()
            .ofType(UserError.Auth::class.java)
            .doOnNext {
                loginLogoutLog("LoginController#authError(), sending Logout(true) event")
            }
            .subscribe { userBus.send(UserMessage.Logout(true)) }

    /**
     * Each non-null token from logInToken becomes a Login message, and nulls are dropped. On
     * error, the error is logged and retry() resubscribes to logInToken.
     */
    fun restarts() = userEntity.logInToken
            .doOnNext { loginLogoutLog("LoginController#restarts() with logInToken") }
            .filterNotNull()
            .doOnError { e -> logger().e(e) }
            .retry()
            .subscribe { logInToken ->
                logger().i("Restarting login")
                loginLogoutLog("LoginController#restarts() sending Login")
                userBus.send(UserMessage.Login(logInToken))
            }

    /**
     * The analytics and locale cleanup sits in a try, so an exception there is only logged and the
     * token is still cleared and Logout still sent. The parameter shadows the logoutFlag property,
     * so Logout carries the argument.
     */
    fun logOut(logoutFlag: Boolean) {
        logger().i("Log out")
        loginLogoutLog("LoginController#logOut($logoutFlag), sending Logout event")
        try {

            AppsFlyerSdkHelper.instance?.apply {
                logEvent("ct_logout", null)
                clearCustomerId()
            }
            FirebaseAnalyticsHelper.instance?.logEvent("ct_logout", null)
            FirebaseAnalyticsHelper.instance?.setUserId(null)
            SharedPrefsHelperProvider.getInstance().signUpLocale = null
        } catch (e: Exception) {
            logger().w(e)
        }
        userEntity.clearLogInToken()
        userBus.send(UserMessage.Logout(logoutFlag))
    }

    /**
     * switchMap replaces the previous watch whenever a new Login arrives, and only emissions where
     * user?.response is null pass. If 35 seconds pass without such an emission, timeout errors the
     * chain and retry() resubscribes from the bus. The subscriber is empty, so logging is the only
     * output.
     */
    fun fetchError() = userBus.toObservable()
            .ofType(UserMessage.Login::class.java)
            .doOnNext { loginLogoutLog("LoginController#fetchError() got Login event") }
            .switchMap {
                userStore.subject
                        .map { it.user?.response == null }
                        .doOnNext { loginLogoutLog("LoginController#fetchError() error=$it") }
                        .filter { it }
            }
            .timeout(35, TimeUnit.SECONDS)
            .retry()
            .subscribe { }

    /**
     * The Play Store check comes first, so a device with the Play Store sends the token to
     * GoogleIAPHelper even if Helper.isKindle() is true. A device with neither gets no billing
     * call. The first-time flag is cleared in every case.
     */
    fun token(token: String, context: Context) {
        SharedPrefHelper.setFirstTimeFlag(context, false)
        if (context.isPlayStoreInstalled()) {
            GoogleIAPHelper.instance.setUserToken(token)
        } else if (Helper.isKindle()) {
            App.getAmzPurchaseListener().setCtUserInfo(token)
        }
        loginLogoutLog("LoginController#token()")
        userEntity.persistLoginToken(token)
    }

    fun id(id: Int) {
        loginLogoutLog("LoginController#id($id)")
        userEntity.persistId(id)
    }

    fun completeSignup() {
        userEntity.completeSignUp()
    }

    fun checkStatus(username: String): Observable<NetworkTry<UserTypeResponse>> {
        return userEntity.checkStatusResponse(username)
    }

    /**
     * The side effects run in doOnNext before the subscriber sees each response. If checkUserType
     * throws, RxJava delivers the exception as onError, and nothing else in the block runs. A
     * token that is null, empty or blank, such as "  ", is not persisted and logs no login events.
     */
    fun login(username: String, password: String, ctx: Context): Observable<NetworkTry<ServiceResponse<ServiceLogIn>>> {
        return userEntity.loginCall(username, password, ctx)
                .doOnNext {
                    loginLogoutLog("LoginController#login() called login")
                    checkUserType(it)
                    val token = it.response?.ctdata?.accessToken
                    // Outside the clinician app, a response clears the first-time flag even
                    // without a token, and it starts a zip download only when resZipUrl is
                    // present.
                    if (!isClinicianApp()) {
                        val resZipUrl = it.response?.ctdata?.resZipUrl
                        if (resZipUrl != null)
                            ResourceZipWorkHelper.startNewZipDownload(ctx, resZipUrl)
                        SharedPrefHelper.setFirstTimeFlag(ctx, false)
                    }
                    if ((token != null) && !token.isBlank()) {
                        loginLogoutLog("LoginController#login() persisting token")
                        userEntity.persistLoginToken(token)
                        AppsFlyerSdkHelper.instance?.logEvent("ct_login", null)
                        FirebaseAnalyticsHelper.instance?.logEvent("ct_login", null)
                    }
                }
    }

    /**
     * Throws PatientAndClinicianMismatchError carrying the built data when the response message is
     * the mismatch text. Any other response, including one without ctdata, passes.
     */
    private fun checkUserType(data: NetworkTry<ServiceResponse<ServiceLogIn>>) {
        val dataMismatch = getMismatchErrorData(data.response?.ctdata)

        dataMismatch?.let {
            if (dataMismatch.message == "Patient and clinician mismatch") {
                throw PatientAndClinicianMismatchError(it)
            }
        }
    }

    /**
     * Returns null unless the message is exactly the mismatch text. clinicianAccessToken carries
     * the clinician access token.
     */
    private fun getMismatchErrorData(ctData: ServiceLogIn?): AccountMismatchErrorData? {
        // A null ctData skips the block and returns null. Otherwise each mismatch field is passed
        // by name into AccountMismatchErrorData.
        ctData?.let {
            if (ctData.message == "Patient and clinician mismatch") {
                return AccountMismatchErrorData(
                        html = ctData.html,
                        buttonLabel = ctData.buttonLabel,
                        message = ctData.message,
                        buttonLabel2 = ctData.buttonLabel2,
                        html2 = ctData.html2,
                        clinicianAccessToken = ctData.clinicianAccessToken
                )
            }
        }
        return null
    }

}
