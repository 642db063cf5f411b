package com.zenvoria.android.main.features.user

/**
 * Whether the user is logged in.
 */
internal object CheckPatientLoginLoggedIn : (User) -> Boolean? {
    /**
     * The nullable flag is returned unchanged; null is not turned into false.
     */
    override fun invoke(it:User): Boolean? = it.isLoggedIn
}
