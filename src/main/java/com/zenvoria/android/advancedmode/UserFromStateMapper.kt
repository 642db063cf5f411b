/*
 * Maps a user store state to its user response, giving null when the state, its user or that
 * response is null.
 */
package com.zenvoria.android.advancedmode

import com.zenvoria.android.main.features.user.User
import com.zenvoria.android.main.features.user.UserStore

internal object UserFromStateMapper : (UserStore.State?) -> User? {
    override fun invoke(state: UserStore.State?) =
            state?.user?.response
}
