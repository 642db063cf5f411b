package com.zenvoria.android.main.features.user

import com.zenvoria.android.signup.v3.api.Account

/**
 * Whether this is not a clinician account.
 */
internal object CheckPatientLoginNotClinician : (User) -> Boolean {
    /**
     * Every account type other than clinician passes this check.
     */
    override fun invoke(it:User): Boolean = it.type() != Account.Type.clinician
}
