package com.zenvoria.android.main.features.user

import com.zenvoria.android.main.data.network.api.NetworkTry

/**
 * Wraps the user (null if the user is logged out) in a [UserMessage.Update].
 */
internal object CurrentUserUpdate : (User?) -> UserMessage.Update {
    /**
     * A null user gives a state with a null token and response.
     */
    override fun invoke(user: User?): UserMessage.Update =
        UserMessage.Update(UserStore.State(user?.accessToken(), NetworkTry(user)))
}
