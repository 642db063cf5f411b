package com.zenvoria.android.main.features.user

/**
 * Authorization and fetch errors sent via the user bus.
 */
sealed class UserError : UserBusEvent {

    /**
     * The token may be null.
     */
    class Auth(val token: String?) : UserError()

    class Fetch(val error: Throwable) : UserError()
}
