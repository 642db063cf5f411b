package com.zenvoria.android.main.features.user

/**
 * The user object within the UserStore.State.
 */
internal object AccountTypeErrorsUser : (UserStore.State) -> User? {
    /**
     * Null when the state holds no user or no response yet.
     */
    override fun invoke(it:UserStore.State): User? = it.user?.response
}
