/*
 * Success callback for the patient login check: it wraps the user in a state update and publishes
 * it on the controller's user bus, then refreshes audio preferences and stores the change-password
 * flag.
 */
package com.zenvoria.android.main.features.user

import com.zenvoria.android.main.app.SharedPrefsHelperProvider
import com.zenvoria.android.main.app.loginLogoutLog
import com.zenvoria.android.main.data.network.api.NetworkTry
import rx.lang.kotlin.FunctionSubscriberModifier

/**
 * The constructor.
 *
 * @param modifier The FunctionSubscriberModifier.
 * @param controller The controller.
 */
internal class CheckPatientLoginSuccess
(
    private val modifier: FunctionSubscriberModifier<User>,
    private val controller: UserController
) : (User?) -> Unit {

    override fun invoke(user: User?) {
        // The token and the user go into the state together, so a null user yields a state with no
        // token.
        val update = UserMessage.Update(UserStore.State(user?.accessToken(), NetworkTry(user)))
        modifier.loginLogoutLog("UserController#currentUser() sending user update $user, hasToken=${user?.accessToken() != null}")
        controller.userBus.send(update)
        controller.updateAllAudioPreferences(user!!.id().toInt())
        SharedPrefsHelperProvider.getInstance().promptChangePasswordFlag = user.promptChangePassword()
    }
}
