package com.zenvoria.android.main.features.user

/**
 * Whether the user's account is active.
 */
internal object CheckPatientLoginActive : (User) -> Boolean? {
    /**
     * The nullable flag is returned unchanged; null is not turned into false.
     */
    override fun invoke(it:User): Boolean? = it.isAccountActive
}
