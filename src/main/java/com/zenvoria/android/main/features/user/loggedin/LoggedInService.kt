/*
 * Sets up app-wide user state when a logged-in scope starts and removes its subscription when the
 * scope ends. The Flow binder path gets the BaseService and LoggedInKey, then the two-argument
 * setup seeds the user store from the key's user and gives non-clinician accounts a patient key.
 * It also keeps key.user following the store, starts audio-preference loading, stores the
 * change-password flag and passes the user's identity to a purchase helper. The one store
 * subscription is held in a CompositeSubscription that teardown clears.
 */
package com.zenvoria.android.main.features.user.loggedin

import com.zenvoria.android.main.app.AndroidResources
import com.zenvoria.android.main.app.App
import com.zenvoria.android.main.app.SharedPrefsHelperProvider
import com.zenvoria.android.main.app.isClinicianApp
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.app.loginLogoutLog
import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.features.BaseService
import com.zenvoria.android.main.features.response.ResponseController
import com.zenvoria.android.main.features.signup.subscription.GoogleIAPHelper
import com.zenvoria.android.main.features.user.UserBus
import com.zenvoria.android.main.features.user.UserController
import com.zenvoria.android.main.features.user.UserMessage
import com.zenvoria.android.main.features.user.UserStore
import com.zenvoria.android.main.features.user.patient.PatientKey
import com.zenvoria.android.main.flow.service.DaggerService
import com.zenvoria.android.signup.v3.api.Account
import com.zenvoria.android.util.Helper
import flow.Services
import rx.lang.kotlin.subscribeWith
import rx.subscriptions.CompositeSubscription
import timber.log.Timber

class LoggedInService : DaggerService {

    private val response = ResponseController.instance
    private val userController = UserController.instance

    private val subscriptions = CompositeSubscription()

    override fun setup(services: Services.Binder) {
        // The double-bang throws if no BaseService is bound under that name, so this scope needs a
        // parent that provides one.
        val base = services.getService<BaseService>("BaseService")!!
        val key = services.getKey<LoggedInKey>()
        setup(key, base)
    }

    fun setup(key: LoggedInKey, base: BaseService) {
        this.logger().i("setup")

        response.setup(key)

        val user = key.user
        val accessToken = user.accessToken()
        // Only whether the token is null is logged, never its value.
        this.loginLogoutLog("LoggedInService#setup() acquiring user from key. " +
                "user=$user;" + "\n" +
                "sending update user. accessToken=${if (accessToken == null) "null" else "***"}")
        UserBus.instance.send(UserMessage.Update(UserStore.State(accessToken,
                NetworkTry(user))))

        if (user.type() != Account.Type.clinician) key.patient = PatientKey.create(key)

        // keep the key's user in sync with the store
        subscriptions.add(UserStore.instance
                .subject
                .map { it.user?.response }
                .subscribeWith {
                    onError { this.logger().e(it) }
                    onNext {
                        this.loginLogoutLog("LoggedInService#setup() " +
                                "updating user=$it in key from store.")
                        key.user = it
                    }
                })

        if (!isClinicianApp())
            // Skipped in the clinician build; the user id is narrowed to Int by toInt.
            userController.updateAllAudioPreferences(user.id().toInt())

        SharedPrefsHelperProvider.getInstance().promptChangePasswordFlag = user.promptChangePassword()

        // A failure in either purchase path is only logged as a warning and never aborts setup; a
        // Play Store install takes precedence over the Kindle check.
        try {
            if (AndroidResources.isPlayStoreInstalled()) {
                user.accessToken()?.let { GoogleIAPHelper.instance.setUserToken(it) }
                GoogleIAPHelper.instance.setUserId(user.id().toString())
            } else if (Helper.isKindle()) {
                Timber.tag("AMZ_IAP").d("LoggedInService saving ${user.id()}")
                App.getAmzPurchaseListener().setCtUserInfo(user.accessToken())
                App.getAmzPurchaseListener().setCtUserId(user.id().toString())
            }
        } catch (e: Exception) {
            this.logger().w(e)
        }
    }

    override fun teardown() {
        // clear() unsubscribes and empties the set but leaves it usable, so setup can subscribe
        // again on this instance.
        subscriptions.clear()
    }

}
