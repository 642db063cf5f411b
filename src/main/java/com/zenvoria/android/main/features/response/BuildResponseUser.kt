/*
 * Maps a nullable user store state to its user's response; a null anywhere along the chain yields
 * null.
 */
package com.zenvoria.android.main.features.response

import com.zenvoria.android.main.features.user.User
import com.zenvoria.android.main.features.user.UserStore

/**
 * Simple state mapping operation.
 *
 */
internal object BuildResponseUser: (UserStore.State?) -> User? {
    override fun invoke(state: UserStore.State?): User? = state?.user?.response
}
