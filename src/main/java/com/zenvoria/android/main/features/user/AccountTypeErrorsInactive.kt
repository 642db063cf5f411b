package com.zenvoria.android.main.features.user

/**
 * Whether the user is inactive.
 */
internal object AccountTypeErrorsInactive : (User?) -> Boolean {
    /**
     * A null user or a null active flag both count as inactive.
     */
    override fun invoke(it:User?): Boolean = !(it?.isAccountActive ?: false)
}
