package com.zenvoria.android.main.features.response

import com.zenvoria.android.main.features.user.User
import com.zenvoria.android.main.features.user.UserStore

/**
 * Simple operation to peel the actual response from the network state.
 *
 */
internal object SendAdditionalEventsUser: (UserStore.State?) -> User? {
    /**
     * Any missing link in state, user or response gives null instead of an exception.
     */
    override fun invoke(state: UserStore.State?): User? = state?.user?.response
}
