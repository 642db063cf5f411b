package com.zenvoria.android.main.features.user

import com.zenvoria.android.main.app.loginLogoutLog
import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.data.network.values.ServiceResponse

/**
 * [NetworkTry] handler that rethrows network and API errors, and otherwise adds the login token to the returned
 * [User]. Logs the user.
 */
internal class LoginResponseUser(
        private val controller: UserController,
        private val login: UserMessage.Login
): (NetworkTry<ServiceResponse<User>>) -> NetworkTry<ServiceResponse<User>> {
    override fun invoke(it: NetworkTry<ServiceResponse<User>>) : NetworkTry<ServiceResponse<User>> {
        // Network errors are checked first, so they win when both exceptions are set.
        if (it.netException != null) {
            controller.loginLogoutLog("UserController#logIns() throwing netException")
            throw it.netException
        } else if (it.apiException != null) {
            controller.loginLogoutLog("UserController#logIns() throwing apiException")
            throw it.apiException
        }

        // Null when there is no response or no data; the try is then returned unchanged.
        val user = it.response?.ctdata
        controller.loginLogoutLog("UserController#logIns() user=$user")

        // add token to the user
        val userToken = user?.toBuilder()?.accessToken(login.token)?.isLoggedIn(true)?.build()
        return if (userToken != null) {
            // The response is non-null here because the user was read from it.
            it.copy(it.response!!.copy(userToken))
        } else {
            it
        }
    }
}
