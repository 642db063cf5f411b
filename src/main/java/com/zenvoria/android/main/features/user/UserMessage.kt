/*
 * Messages sent over the user bus: singleton signals, plus data classes carrying a login token, a
 * nullable logout flag or nullable user state.
 */
package com.zenvoria.android.main.features.user

sealed class UserMessage : UserBusEvent {
    object ValidationLogin : UserMessage()

    data class Login(val token: String) : UserMessage()

    data class Logout(val authError: Boolean?) : UserMessage()

    data class Update(val user: UserStore.State?) : UserMessage()

    object ResponseEntityToControllerPending : UserMessage()

    data class EntityToControllerToPresenter(val user: UserStore.State?) : UserMessage()

    object ResponseEntityToControllerFinished : UserMessage()
}
