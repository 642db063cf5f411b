package com.zenvoria.android.main.features.user

/**
 * Whether the user is logged in.
 */
internal object AccountTypeErrorsLoggedIn : (User) -> Boolean? {
    /**
     * The nullable flag is returned as is, so null differs from false.
     */
    override fun invoke(it:User): Boolean? = it.isLoggedIn
}
