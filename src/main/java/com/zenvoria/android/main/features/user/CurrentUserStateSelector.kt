/*
 * Reads the user held in the store state, or null when absent.
 */
package com.zenvoria.android.main.features.user

internal object CurrentUserStateSelector : (UserStore.State) -> User? {
    override fun invoke(state: UserStore.State): User? = state.user?.response
}
